/*
 * Mutable holder for one MenuItem. Its public field can be reassigned.
 */
package app.imagelist.action.menu;

import android.view.MenuItem;

public class MenuItemHolder
{
	public MenuItem menuItem;

	public MenuItemHolder(MenuItem menuItem)
	{
		this.menuItem = menuItem;
	}
}
