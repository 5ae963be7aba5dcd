/*
 * Base UI hooks with inert defaults: no root window, no icon, never dirty, and focus does nothing.
 * The first constructed instance is kept statically.
 */
package com.microchip.mhc.ui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class UIIntf
{
	protected static UIIntf _instance = null;
	
	public UIIntf()
	{
		if (_instance == null) {
			_instance = this;
		}
		
	}
	
	public static UIIntf getInstance()
	{
		return _instance;
	}

	public JFrame getRootWindow()
	{
		return null;
	}

	public void centerWindow(Window window)
	{
		Window parent = this.getRootWindow();
		
		if (parent == null) {
			// With no root window, the window is centred on the full screen size.
			window.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width/2 - window.getWidth()/2, Toolkit.getDefaultToolkit().getScreenSize().height/2 - window.getHeight()/2);
			return;
		}
		
		Dimension sz = parent.getSize();
		Point pt = parent.getLocation();
		Dimension winSize = window.getSize();
		
		// Point.getLocation returns a copy, so shifting winPoint leaves the parent's point intact.
		Point winPoint = pt.getLocation();
		// Parent at (100,50) sized 800x600 and a 200x100 window give (100+400-100, 50+300-50) =
		// (400,300).
		winPoint.x += sz.width/2 - winSize.width/2;
		winPoint.y += sz.height/2 - winSize.height/2;
		window.setLocation(winPoint);
	}
	
	public BufferedImage getMHCIcon()
	{
		return null;
	}

	public boolean getDirtyState()
	{
		return false;
	}

	public void focus()
	{
	}
}
