/*
 * Holds a static list of launch menu items; initialize must run first, because the list is null
 * until then.
 */
package com.microchip.mhc.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

public class LaunchMenu
{
	private static List<JMenuItem> _launchItems;

	public static void initialize()
	{
		_launchItems = new ArrayList<JMenuItem>();
	}
	
	public static List<JMenuItem> getItems()
	{
		return _launchItems;
	}
	
	public static void addItem(JMenuItem item)
	{
		_launchItems.add(item);

	}
	
	public static void removeItem(JMenuItem item)
	{
		_launchItems.remove(item);
	}

	public static void removeItem(String text)
	{
		// Only the first item whose text matches is removed.
		for(JMenuItem item: _launchItems)
		{
			if (item.getText().equals(text))
			{
				_launchItems.remove(item);
				break;
			}
		}
	}
}
