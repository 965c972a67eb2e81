/*
 * Works out the app's storage directories once, when the class is first loaded. rootDir is the
 * public Downloads folder when external storage is mounted and the public Pictures folder exists.
 * If storage is mounted but that folder is missing, rootDir is the external storage root.
 * Otherwise it is the app's private "download" folder, or its files directory when that folder is
 * null. The other four paths are fixed subfolders of AppUtils.getPicturesDirPath() and do not
 * depend on that choice.
 */
package app.search.filter;

import android.os.Environment;

import com.syravia.android.searchpicturetool.app.APP;

import java.io.File;

import app.util.AppUtils;

public class StoragePaths
{
	public static final String rootDir;
	public static final String cacheDir;
	public static final String dataDir;
	public static final String coverDir;
	public static final String tempDir;

	static
	{
		File ret;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		// sd card is mounted and the public pictures directory is available
		if (sdCardExist && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null)
		{
			ret = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			rootDir = ret.toString();
		}
		else
		{
			if (sdCardExist)
			{
				rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
			}
			else
			{
				// device only has internal phone storage
				ret = APP.instance.getExternalFilesDir("download") != null ? APP.instance.getExternalFilesDir("download") : APP.instance.getFilesDir();
				rootDir = ret.toString();
			}
		}
		cacheDir = AppUtils.getPicturesDirPath() + "/SearchImgCache";
		dataDir = AppUtils.getPicturesDirPath() + "/DATA";
		coverDir = AppUtils.getPicturesDirPath() + "/Cover";
		tempDir = AppUtils.getPicturesDirPath() + "/temp";

	}

	public static String baseUrl = "http://static-host.example/";
}
