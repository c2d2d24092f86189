/*
 * Builds an audio and subtitle confirmation panel out of sprites in its constructor and hands them
 * to MenuScreen2 through register. A clipping container holds an item group. The group holds a
 * bar, two labels, thirteen audio indicators stacked on one spot and fifteen subtitle indicators
 * stacked on another. The same objects are registered under several keys, so they can be reached
 * as one list of buttons or as separate audio and subtitle lists.
 */
package unnamed;

public class AudioSubtitleMenu extends MenuScreen2
{
	public AudioSubtitleMenu(PlaybackListener listener)
	{
		super(listener);

		// The clip area starts at x 199, y 537 (222 + 315) and is 566 pixels wide (1522 - 199 -
		// 757) and 262 high. Every y in this constructor adds the same 315 offset, so moving the
		// panel vertically means changing each of those sums.
		ClippedContainer mask = new ClippedContainer(
		/* parent */   listener,
		/* x */        199,
		/* y */        222 + 315,
		/* width */    1522 - 199 - 757,
		/* height */   262,
		/* render */   0
		);

		// The group repeats the mask's rectangle exactly, so its children share the same 566 by
		// 262 box at 199 by 537.
		ItemGroup group = new ItemGroup(
		/* parent */  mask,
		/* x */       199,
		/* y */       222 + 315,
		/* width */   1522 - 199 - 757,
		/* height */  262,
		/* render */  6
		);

		// The bar takes the panel's top-left corner, 199 by 537, and is the only one of the three
		// static sprites given a z value, 100.
		ImageSprite confirmationBar = new ImageSprite(
		/* parent */  group,
		/* asset */   MenuSpriteSheet.confirmationBar02Sprite,
		/* x */       199,
		/* y */       222 + 315,
		/* z */       100,
		/* render */  1
		);

		// The audio label sits at 218 by 563 (248 + 315), which is 19 pixels right of the bar's
		// corner and 26 below it.
		ImageSprite confirmationAud = new ImageSprite(
		/* parent */  group,
		/* asset */   MenuSpriteSheet.confirmationAudSprite,
		/* x */       218,
		/* y */       248 + 315,
		/* render */  1
		);

		// The subtitle label sits at 214 by 696 (381 + 315), which is 133 pixels below the audio
		// label and 4 pixels further left.
		ImageSprite confirmationSub = new ImageSprite(
		/* parent */  group,
		/* asset */   MenuSpriteSheet.confirmationSubSprite,
		/* x */       214,
		/* y */       381 + 315,
		/* render */  1
		);

		// Each indicator has three frames: the empty sprite first, then its own confirmation
		// sprite twice, so frames 1 and 2 look the same. All thirteen audio indicators sit at 378
		// by 576 (261 + 315), exactly on top of each other, with z 100 and render 9.
		FrameAnimation audioButton01 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm01Sprite, MenuSpriteSheet.audConfirm01Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton02 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm02Sprite, MenuSpriteSheet.audConfirm02Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton03 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm03Sprite, MenuSpriteSheet.audConfirm03Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton04 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm04Sprite, MenuSpriteSheet.audConfirm04Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton05 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm05Sprite, MenuSpriteSheet.audConfirm05Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton06 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm06Sprite, MenuSpriteSheet.audConfirm06Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton07 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm07Sprite, MenuSpriteSheet.audConfirm07Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton08 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm08Sprite, MenuSpriteSheet.audConfirm08Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton09 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm09Sprite, MenuSpriteSheet.audConfirm09Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton10 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm10Sprite, MenuSpriteSheet.audConfirm10Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton11 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm11Sprite, MenuSpriteSheet.audConfirm11Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		FrameAnimation audioButton12 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm12Sprite, MenuSpriteSheet.audConfirm12Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		// This is the last audio indicator. Adding another means adding it to the buttons,
		// audioIndicators and glyphs arrays below, or no list will hold it.
		FrameAnimation audioButton13 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.audConfirm13Sprite, MenuSpriteSheet.audConfirm13Sprite },
		/* x */       378,
		/* y */       261 + 315,
		/* z */       100,
		/* render */  9
		);

		// The subtitle indicators share the spot 377 by 705 (390 + 315), one pixel left of the
		// audio stack and 129 below it, and use the same three-frame layout.
		FrameAnimation subtitleButton01 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm01Sprite, MenuSpriteSheet.subConfirm01Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  9
		);

		// Render values differ inside the subtitle set: the first uses 9 like the audio
		// indicators, this one uses 5, and the rest use 7.
		FrameAnimation subtitleButton02 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm02Sprite, MenuSpriteSheet.subConfirm02Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  5
		);

		FrameAnimation subtitleButton03 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm03Sprite, MenuSpriteSheet.subConfirm03Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton04 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm04Sprite, MenuSpriteSheet.subConfirm04Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton05 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm05Sprite, MenuSpriteSheet.subConfirm05Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton06 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm06Sprite, MenuSpriteSheet.subConfirm06Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton07 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm07Sprite, MenuSpriteSheet.subConfirm07Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton08 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm08Sprite, MenuSpriteSheet.subConfirm08Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton09 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm09Sprite, MenuSpriteSheet.subConfirm09Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton10 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm10Sprite, MenuSpriteSheet.subConfirm10Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton11 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm11Sprite, MenuSpriteSheet.subConfirm11Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton12 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm12Sprite, MenuSpriteSheet.subConfirm12Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton13 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm13Sprite, MenuSpriteSheet.subConfirm13Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		FrameAnimation subtitleButton14 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirm14Sprite, MenuSpriteSheet.subConfirm14Sprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		// The fifteenth subtitle indicator shows subConfirmOffSprite instead of a numbered sprite,
		// so it is the only unnumbered entry in either set.
		FrameAnimation subtitleButton15 = new FrameAnimation(
		/* parent */  group,
		/* assets */  new ClippedImage[] { MenuSpriteSheet.emptySprite, MenuSpriteSheet.subConfirmOffSprite, MenuSpriteSheet.subConfirmOffSprite },
		/* x */       377,
		/* y */       390 + 315,
		/* z */       100,
		/* render */  7
		);

		// The mask and the group are registered by name as single items, apart from the arrays
		// that follow.
		register("mask", mask);
		register("group", group);
		// Holds all 28 indicators, the 13 audio ones first in order and the 15 subtitle ones
		// after. So audio indicator n is at index n - 1 and subtitle indicator n at index 12 + n;
		// for example, subtitleButton01 is at index 13.
		register("buttons", new RenderableItem[] {audioButton01, audioButton02, audioButton03, audioButton04, audioButton05, audioButton06, audioButton07, audioButton08, audioButton09, audioButton10, audioButton11, audioButton12, audioButton13, subtitleButton01, subtitleButton02, subtitleButton03, subtitleButton04, subtitleButton05, subtitleButton06, subtitleButton07, subtitleButton08, subtitleButton09, subtitleButton10, subtitleButton11, subtitleButton12, subtitleButton13, subtitleButton14, subtitleButton15});
		// Holds the same 13 object references as the first part of buttons, so each audio
		// indicator can be reached under both keys.
		register("audioIndicators", new RenderableItem[] {audioButton01, audioButton02, audioButton03, audioButton04, audioButton05, audioButton06, audioButton07, audioButton08, audioButton09, audioButton10, audioButton11, audioButton12, audioButton13});
		// Likewise holds the 15 subtitle indicators, in the same order as buttons from index 13
		// onward.
		register("subtitleIndicators", new RenderableItem[] {subtitleButton01, subtitleButton02, subtitleButton03, subtitleButton04, subtitleButton05, subtitleButton06, subtitleButton07, subtitleButton08, subtitleButton09, subtitleButton10, subtitleButton11, subtitleButton12, subtitleButton13, subtitleButton14, subtitleButton15});

		// Gathers every item built here, 33 in all: the mask and group first, then the bar, the 28
		// indicators, and the two labels last.
		register("glyphs", new RenderableItem[] {mask, group, confirmationBar, audioButton01, audioButton02, audioButton03, audioButton04, audioButton05, audioButton06, audioButton07, audioButton08, audioButton09, audioButton10, audioButton11, audioButton12, audioButton13, subtitleButton01, subtitleButton02, subtitleButton03, subtitleButton04, subtitleButton05, subtitleButton06, subtitleButton07, subtitleButton08, subtitleButton09, subtitleButton10, subtitleButton11, subtitleButton12, subtitleButton13, subtitleButton14, subtitleButton15, confirmationAud, confirmationSub});
	}
}
