/*
 * Mutable settings for building a Framework; by default it is disabled and non-verbose, with null
 * paths, launcher, name and application.
 */
package app.bundle;

import android.app.Application;

public class FrameworkConfig
{
	public boolean enabled;
	
	public String name;

	public String[] paths;
	
	public boolean verbose;

	public String launcher;

	public Application application;


	public FrameworkConfig()
	{
		this.enabled = false;
		this.paths = null;
		this.verbose = false;
		this.launcher = null;
	}
}
