package com.lormevio.bluray.title;

import framework.title.TitleChangeHandler;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.dvb.application.AppID;
import org.dvb.application.AppProxy;
import org.dvb.application.AppsDatabase;
import org.dvb.io.ixc.IxcRegistry;

import unnamed.GprRegister;
import unnamed.PlayerRegisters;

/**
 * Title-bound Xlet that reports title start and destroy events to the handler bound at /org id/app
 * id/TitleChangeHandler. On start it skips the event and restarts the application proxy when that
 * proxy is already in a non-zero state.
 */
public class TitleBoundXlet implements Xlet
{

	/* (non-Javadoc)
	 * @see javax.tv.xlet.Xlet#initXlet(javax.tv.xlet.XletContext)
	 */
	public void initXlet(XletContext context) throws XletStateChangeException
	{
		this.context = context;
		// context must be assigned first, since both id getters read it. With no org property and
		// no arguments the path is "/7FFF0001/4000/TitleChangeHandler".
		handlerPath = "/" + getOrgId() + "/" + getArgument() + "/TitleChangeHandler";
	}

	public void startXlet() throws XletStateChangeException
	{
		try
		{
			// Update our current title number.
			titleId = PlayerRegisters.readPsr4();

			// If our application is not running, notify the title change handler directly.
			AppProxy proxy = getAppProxy();
			// A missing proxy or a state of 0 sends the start event straight to the handler. Any
			// other state only calls start() on the proxy, and no event is sent from here.
			if((proxy==null)||(proxy.getState() == 0))
			{
				bindHandler();
			}
			else
			{
				// Just resume ourselves if we were already running.
				proxy.start();
			}
		}
		catch(Exception e)
		{
			// Lookup, parse and remote failures are printed and swallowed, so startXlet never
			// throws. titleId keeps whatever PSR4 gave before the failure.
			e.printStackTrace();
		}
	}

	private void bindHandler() throws NotBoundException, RemoteException
	{
		// See if we can find a title change handler registered against our app ID.  If so, use
		// it to notify registered handlers that the title has started.
		TitleChangeHandler handler =
			(TitleChangeHandler)IxcRegistry.lookup(context, handlerPath);
		// The start event goes out only when the lookup yields a handler.
		if(handler != null)
		{
			handler.titleStarted(titleId);
		}
	}

	private AppProxy getAppProxy() {
	// Only a non-null proxy is cached. A null result repeats the database lookup on the next call.
	if(appProxy!=null) return appProxy;
	// Both ids are parsed as hexadecimal, so "4000" becomes 0x4000 = 16384. Non-hex text, or an
	// org id of 0x80000000 or more, throws NumberFormatException, which startXlet catches.
	int org=Integer.parseInt(getOrgId(),16);
	int aid=Integer.parseInt(getArgument(),16);

	appProxy = AppsDatabase.getAppsDatabase().getAppProxy(new AppID(org, aid));
	return(appProxy);
	}

	public void pauseXlet()
	{
		// NOP.
	}

	public void destroyXlet(boolean force) throws XletStateChangeException
	{
		try
		{
			// If notification is enabled, or if the title has changed, be sure to let
			// interested parties know.
			if(isNotifyEnabled()||(titleId != GprRegister.getGpr())||(titleId != PlayerRegisters.readPsr4()))
			{
				// Find our title handler, and let it know that we're gone.
				TitleChangeHandler handler =
					(TitleChangeHandler)IxcRegistry.lookup(context, handlerPath);
				if(handler != null)
				{
					// The id reported is the one read at start, not the current PSR4 value.
					handler.titleDestroyed(titleId);
				}
			}
		}
		catch(Exception e)
		{
			// NOP.
		}
	}

	private String getArgument()
	{
		try
		{
			String[] args =
				(String[])context.getXletProperty(XletContext.ARGS);
			// Null args, an empty array or a failed cast all throw here and fall back to "4000".
			return(args[0]);		// First argument is the application id.
		}
		catch(Exception e)
		{
			return("4000");
		}
	}

	private String getOrgId()
	{
		String orgId = (String)context.getXletProperty("dvb.org.id");
		// Fall back to the default organization id.
		if(orgId == null)
		{
			orgId = "7FFF0001";
		}
		return(orgId);
	}

	//*********************************************************************************************
	// protected utility methods
	//*********************************************************************************************

	protected boolean isNotifyEnabled() {
		// true makes destroyXlet report on every destroy. Override to report only when the title
		// changes.
		return(true);
	}


	// Our XLet context.
	private XletContext context;

	// Handler name for our Xlet.
	private String handlerPath;

	/**
	 * Stays 0 until startXlet reads PSR4.
	 */
	private int titleId;

	private AppProxy appProxy;
}
