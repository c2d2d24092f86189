package framework.title;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.io.ixc.IxcRegistry;

import unnamed.PlayerRegisters;

/**
 * 	<p>
 * 	Title bound Xlets can utilize this class when they are responsible for only managing resources
 * 	bound to the duration of a title.  When the title starts, or when it is destroyed after a
 * 	title change, the title change handler bound at a path of:
 * 	<br><br>
 * 	<code>
 * 	/<i>organization id</i>/<i>application id</i>/<b>TitleChangeHandler</b>
 * 	</code>
 * 	<br><br>
 * 	will be called with the starting/stopping event.  Two Xlet arguments are supported:
 * 	<ul>
 * 		<li>Application id used in the handler path (defaults to &quot;4000&quot;)</li>
 * 		<li>
 * 			TitleChangeHandler name (defaults to &quot;TitleChangeHandler&quot;) if not specified
 * 		</li>
 * 	</ul>
 * 	</p>
 */
public class TitleBoundXlet implements Xlet
{

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.tv.xlet.Xlet#initXlet(javax.tv.xlet.XletContext)
	 */
	public void initXlet(XletContext context) throws XletStateChangeException
	{
		this.context = context;
		// context must be set before this line. With org "1" and no arguments the path is
		// "/1/4000/TitleChangeHandler". A missing dvb.org.id property is appended as the text
		// "null".
		handlerPath = "/" + getOrgId() + "/" + getArgument() + "/" + getHandlerName();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.tv.xlet.Xlet#startXlet()
	 */
	public void startXlet() throws XletStateChangeException
	{
		// The lookup runs before PSR4 is read. If it throws, titleId keeps its previous value and
		// no event is sent.
		try
		{
			// See if we can find a title change handler registered against our app ID.  If so, use
			// it to notify registered handlers that the title has started.
			TitleChangeHandler handler = (TitleChangeHandler)IxcRegistry.lookup(context, handlerPath);

			// Update our current title number.
			titleId = PlayerRegisters.readPsr4();
			// A null handler throws here and the exception is swallowed, but titleId has already
			// been updated.
			handler.titleStarted(titleId);
		}
		catch(Exception e)
		{

		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.tv.xlet.Xlet#pauseXlet()
	 */
	public void pauseXlet()
	{

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.tv.xlet.Xlet#destroyXlet(boolean)
	 */
	public void destroyXlet(boolean force) throws XletStateChangeException
	{
		// titleDestroyed is sent only when PSR4 differs from the title recorded at start, so
		// restarting within the same title sends nothing. All failures are ignored.
		try
		{
			// If the title has changed, be sure to let interested parties know.
			if(titleId != PlayerRegisters.readPsr4())
			{
				// Find our title handler, and let it know that we're gone.
				TitleChangeHandler handler = (TitleChangeHandler)IxcRegistry.lookup(context, handlerPath);
				handler.titleDestroyed(titleId);
			}
		}
		catch(Exception e)
		{
			// NOP.
		}
	}

	/**
	 * Get the first Xlet argument, the application id used in the handler path.
	 *
	 * @return the first argument, or "4000" when none is given
	 */
	private String getArgument()
	{
		try
		{
			String[] args = (String[])context.getXletProperty(XletContext.ARGS);
			// A null or empty argument array throws and falls back to "4000".
			return(args[0]);
		}
		catch(Exception e)
		{
			return ("4000"); // default when no argument is given
		}
	}

	/**
	 * @return the organization id of this Xlet
	 */
	private String getOrgId()
	{
		// No fallback here: this returns null when the property is absent.
		String orgId = (String)context.getXletProperty("dvb.org.id");
		return(orgId);
	}

	/**
	 * The optional second argument names the title change handler.
	 *
	 * @return TitleChangeHandler by default
	 */
	private String getHandlerName()
	{
		try
		{
			String[] args = (String[])context.getXletProperty(XletContext.ARGS);
			// The second argument is optional. A null array throws and takes the default below.
			if(args.length > 1)
			{
				return(args[1]);
			}
			else
			{
				return("TitleChangeHandler");
			}
		}
		catch(Exception e)
		{
			return("TitleChangeHandler"); // default when no argument is given
		}
	}

	// Our XLet context.
	private XletContext context;

	// Handler name for our Xlet.
	private String handlerPath;

	/**
	 * Stays 0 until startXlet reads PSR4.
	 */
	private int titleId;
}
