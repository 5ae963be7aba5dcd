/*
 * A non-floating, fixed-height Swing toolbar that shows components registered under a category and
 * an id. The first instance built becomes the static instance and owns the static item list.
 * Adding an item appends its component after a leading separator. Removing items takes their
 * components out again. Both then set visibility by whether any items remain and repaint. destroy
 * clears the instance so a later construction rebuilds the shared list and separator.
 */
package com.microchip.mhc.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JToolBar;

public class ContextToolBar extends JToolBar
{
	public static class Item {
		public String category;
		public String id;
		public Component component;
	}
	
	private static List<ContextToolBar.Item> _contextItems;
	private static JToolBar.Separator _contextSeparator;
	private static ContextToolBar _instance = null;
	
	public ContextToolBar()
	{
		// Only the first construction sets up state; any later instance stays empty and
		// unconfigured while getInstance keeps returning the first.
		if (_instance != null)
			return;

		this.setFloatable(false);
		this.setRollover(true);
		this.setMinimumSize(new Dimension(2, 35));
		this.setPreferredSize(new Dimension(100, 35));
		
		_instance = this;

		_contextItems = new ArrayList<ContextToolBar.Item>();
		_contextSeparator = new JToolBar.Separator();

		// The separator is added first, so item components appended later always sit to its right.
		this.add(_contextSeparator);
	}

	public void destroy()
	{
		_contextSeparator = null;
		this.removeAll();
		// After this, getInstance returns null until a new toolbar is constructed.
		_instance = null;
	}
	
	public static ContextToolBar getInstance()
	{
		return _instance;
	}
	
	public List<ContextToolBar.Item> getContextItems()
	{
		return _contextItems;
	}
	
	public void updateContextSeparator()
	{
		// hide the toolbar if it has no context items
		this.setVisible(!_contextItems.isEmpty());
	}
	
	public void addItem(String category, String id, Component component)
	{
		ContextToolBar.Item item = new ContextToolBar.Item();
		item.category = category;
		item.id = id;
		item.component = component;
		
		addItem(item);
	}
	
	public void addItem(ContextToolBar.Item item)
	{
		if (item == null) return;
		
		for(ContextToolBar.Item citem : _contextItems)
		{
			// Items are unique by the category and id pair, so a second add with the same pair
			// keeps the first component.
			if (citem.category.equals(item.category) && citem.id.equals(item.id))
			{
				// item already exists
				return;
			}
		}
		_contextItems.add(item);
		
		add(item.component);
		
		updateContextSeparator();
		
		repaint();
	}
	
	public void removeCategory(String category)
	{
		// Iterator.remove lets every item of the category be dropped during the walk without a
		// ConcurrentModificationException.
		for( Iterator<ContextToolBar.Item> itr = _contextItems.iterator(); itr.hasNext(); ) 
		{
	        ContextToolBar.Item item = itr.next();
	        
			if (item.category.equals(category))
			{
				// remove from list
				itr.remove();
				// remove from visual
				remove(item.component);
			}			
		}
		
		updateContextSeparator();		
		repaint();
	}
	
	public void removeItem(String category, String id)
	{
		for(ContextToolBar.Item citem : _contextItems)
		{
			if (citem.category.equals(category) && citem.id.equals(id))
			{
				_contextItems.remove(citem);
				remove(citem.component);

				updateContextSeparator();
				repaint();
				// the list was modified, so iteration cannot continue
				return;
			}
		}
	}

}
