/*
 * Builds a paged strip of thirteen selectable items, each with a marker beside it, placed in a
 * gallery between a left and a right arrow, and registers the pieces with MenuScreen2. The items
 * hang from a RemainingTimeBar that fills the gallery, a clipping container covering only the
 * region between the arrows. Items alternate between a top row and a bottom row. Each marker's x
 * is derived from its item's reported x. Spacing, info box margin and animation are set on the
 * base class before registration.
 */
package unnamed;

public class ChapterMenu extends MenuScreen2
{
	public ChapterMenu(PlaybackListener listener)
	{
		super(listener);

		// The strip spans the full 1920 width from y 692 and is 248 high (1509 - 1261). The
		// gallery's y and height are read back from this mask below.
		ClippedContainer mask = new ClippedContainer(listener, 0, 692, 1920, 1509 - 1261, 0);
		ItemGroup group = new ItemGroup(mask, 0, 692, 1920, 1509 - 1261, 6);
		// The background uses the strip's top-left corner and z 100.
		ImageSprite background = new ImageSprite(group, MenuAssets.langBar02, 0, 692, 100, 1);
		// oneMark starts at x 890, y 664, which is 28 pixels above the mask's top edge at 692.
		ImageSprite oneMark = new ImageSprite(group, MenuAssets.empty, 0 + 890, 664, 3);

		// Both arrows share y 801, and only their x values, 125 and 1765, plus the left arrow's
		// width, feed the gallery bounds.
		Overlay leftArrow = new ImageSprite(group, MenuAssets.arrowLt,  0 + 125, 801, 3);
		Overlay rightArrow = new ImageSprite(group, MenuAssets.arrowRt, 0 + 1765, 801, 3);

		// buf is the gap on each side of the gallery, which is why the width below subtracts it
		// twice.
		int buf = 10;
		// place the gallery between the arrows, leaving a gap of buf on each side
		int galleryX = buf + leftArrow.getX() + leftArrow.getWidth();

		int galleryY = mask.getY();

		// For a left arrow of width w, galleryX is 10 + 125 + w and galleryW is 1765 - 125 - w -
		// 20. So the gallery's right edge is always 1765 - 10 = 1755, ten pixels short of the
		// right arrow, whatever w is. With w = 40 the gallery runs from 175 to 1755 and is 1580
		// wide.
		int galleryW = rightArrow.getX() - leftArrow.getX() - leftArrow.getWidth() - 2 * buf;
		int galleryH = mask.getHeight();


		ClippedContainer gallery =
		new ClippedContainer
		(
			/* parent */ group,
			/* x */      galleryX,
			/* y */      galleryY,
			/* width */  galleryW,
			/* height */ galleryH,
			/* render */ 6
		);

		// The RemainingTimeBar gets the gallery's own rectangle, so it starts aligned with the
		// visible window, and all items and markers are added to it rather than to the gallery.
		RemainingTimeBar subGroup = new RemainingTimeBar(gallery,gallery.getX(),gallery.getY(),gallery.getWidth(),gallery.getHeight(),6);



		// z is used only by the markers, and the items pass a literal 100, so both sets end up
		// with the same z.
		int z = 100;

		// Buttons alternate between the top and the bottom row.
		int firstTopRow = 740;
		int secondBottomRow = 740+124; // 864
		int marginRightMarkerFromText = 41;

		// Markers sit one pixel above their buttons.
		int markerTopRow = 739;
		int markerBottomRow = 863;

		int buttonX = 0;

		// Every item starts at x 0. Odd-numbered items take the top row at 740 and even-numbered
		// ones the bottom row at 864. Each has three frames: the normal image first, then the
		// selected image twice.
		Overlay c01 = new FrameSprite(

		subGroup,
		new ClippedImage[]
		{
			  MenuAssets.langAud01Nor // 1
			, MenuAssets.langAud01Sel // 2  - selected
			, MenuAssets.langAud01Sel // 3  - selected
		},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  5
		);


		// Render values differ within the set: the first item uses 5, this one 7, and all later
		// ones 9.
		Overlay c02 = new FrameSprite(
		subGroup,
		new ClippedImage[]
		{
			  MenuAssets.langAud02Nor // 1
			, MenuAssets.langAud02Sel // 2  - selected
			, MenuAssets.langAud02Sel // 3  - selected
		},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  7
		);



		Overlay c03 = new FrameSprite(
		subGroup,
		new ClippedImage[]
		{
			  MenuAssets.langAud03Nor // 1
			, MenuAssets.langAud03Sel // 2  - selected
			, MenuAssets.langAud03Sel // 3  - selected
		},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  9
		);


		Overlay c04 = new FrameSprite(
		subGroup,
		new ClippedImage[]
		{
			  MenuAssets.langAud04Nor // 1
			, MenuAssets.langAud04Sel // 2  - selected
			, MenuAssets.langAud04Sel // 3  - selected
		},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  9
		);


		Overlay c05 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud05Nor // 1
				, MenuAssets.langAud05Sel // 2  - selected
				, MenuAssets.langAud05Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  9
		);

		Overlay c06 = new FrameSprite(
		/* parent */   subGroup,
		/* assets */  new ClippedImage[]
		{
			  MenuAssets.langAud06Nor // 1
			, MenuAssets.langAud06Sel // 2  - selected
			, MenuAssets.langAud06Sel // 3  - selected
		},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  9
		);

		Overlay c07 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud07Nor // 1
				, MenuAssets.langAud07Sel // 2  - selected
				, MenuAssets.langAud07Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  9
		);


		Overlay c08 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud08Nor // 1
				, MenuAssets.langAud08Sel // 2  - selected
				, MenuAssets.langAud08Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  9
		);




		Overlay c09 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud09Nor // 1
				, MenuAssets.langAud09Sel // 2  - selected
				, MenuAssets.langAud09Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  9
		);



		Overlay c10 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud10Nor // 1
				, MenuAssets.langAud10Sel // 2  - selected
				, MenuAssets.langAud10Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  9
		);


		Overlay c11 = new FrameSprite(
		/* parent */ subGroup,
		/* assets */ new ClippedImage[]
			{
				  MenuAssets.langAud11Nor // 1
				, MenuAssets.langAud11Sel // 2  - selected
				, MenuAssets.langAud11Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       firstTopRow,
			/* z */       100,
			/* render */  9
		);

		Overlay c12 = new FrameSprite(
		/* parent */  subGroup,
		/* assets */  new ClippedImage[]
			{
				  MenuAssets.langAud12Nor // 1
				, MenuAssets.langAud12Sel // 2  - selected
				, MenuAssets.langAud12Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       secondBottomRow,
			/* z */       100,
			/* render */  9
		);


		// The thirteenth item sits at 738, two pixels above the other top-row items.
		Overlay c13 = new FrameSprite(
		/* parent */ subGroup,
		/* assets */ new ClippedImage[]
			{
				  MenuAssets.langAud13Nor // 1
				, MenuAssets.langAud13Sel // 2  - selected
				, MenuAssets.langAud13Sel // 3  - selected
			},
			/* x */       buttonX,
			/* y */       firstTopRow-2,
			/* z */       100,
			/* render */  9
		);




		// Markers are placed left of their buttons.
		RenderableItem marker01 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c01.getX()-marginRightMarkerFromText,markerTopRow,z,4);
		// Each marker is an empty frame followed by the marker image twice, placed 41 pixels left
		// of the x its item reports. A marker takes the top or bottom marker row to match its
		// item. Render values are 4 for the first marker, 6 for this one, and 8 for the rest.
		RenderableItem marker02 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c02.getX()-marginRightMarkerFromText,markerBottomRow,z,6);

		RenderableItem marker03 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c03.getX()-marginRightMarkerFromText,markerTopRow,z,8);

		RenderableItem marker04 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c04.getX()-marginRightMarkerFromText,markerBottomRow,z,8);

		RenderableItem marker05 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c05.getX()-marginRightMarkerFromText,markerTopRow,z,8);

		RenderableItem marker06 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c06.getX()-marginRightMarkerFromText,markerBottomRow,z,8);
		RenderableItem marker07 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c07.getX()-marginRightMarkerFromText,markerTopRow,z,8);
		RenderableItem marker08 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c08.getX()-marginRightMarkerFromText,markerBottomRow,z,8);
		RenderableItem marker09 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c09.getX()-marginRightMarkerFromText,markerTopRow,z,8);
		RenderableItem marker10 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c10.getX()-marginRightMarkerFromText,markerBottomRow,z,8);
		RenderableItem marker11 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c11.getX()-marginRightMarkerFromText,markerTopRow,z,8);
		RenderableItem marker12 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c12.getX()-marginRightMarkerFromText,markerBottomRow,z,8);
		RenderableItem marker13 = new FrameSprite(subGroup , new ClippedImage[]
			{
				  MenuAssets.empty // 1
				, MenuAssets.marker // 2  - selected
				, MenuAssets.marker // 3  - selected
			},
			c13.getX()-marginRightMarkerFromText,markerTopRow,z,8);



		// The spacing of 120 and the margin of 1000 are passed to MenuScreen2 as plain numbers,
		// and nothing else in this constructor uses them.
		setSpacing(120);
		setInfoBoxMargin(1000);
		setAnimated(true);
		register("mask", mask);
		register("group", group);
		// pages holds the RemainingTimeBar alone, the container that carries all thirteen items
		// and their markers.
		register("pages", new RenderableItem[] {subGroup});
		// Items run in order from c01 to c13, so item n is at index n - 1, and audioIndicators
		// holds marker n at the same index as its item.
		register("buttons", new RenderableItem[] {c01, c02, c03, c04, c05, c06, c07, c08, c09, c10, c11, c12, c13});
		register("audioIndicators", new RenderableItem[] {marker01, marker02, marker03, marker04, marker05, marker06, marker07, marker08, marker09, marker10, marker11, marker12, marker13});

		// Lists all 34 items created here, with the mask and group first and oneMark last.
		register("glyphs", new RenderableItem[] {mask, group, background, subGroup , leftArrow, rightArrow, gallery,
			c01, c02, c03, c04, c05, c06, c07, c08, c09, c10, c11, c12, c13,
			marker01, marker02, marker03, marker04, marker05, marker06, marker07, marker08, marker09, marker10, marker11, marker12, marker13,
			oneMark
		});

	}
}
