/*
 * Opens the searchPicture.db SQLite file at schema version 10. On first creation it makes five
 * tables: download, collect2, recommend, tip and historyTip. On upgrade it creates any of four
 * tables that are missing.
 */
package app.search.picture.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SearchDatabaseHelper extends SQLiteOpenHelper {

	public SearchDatabaseHelper(Context context) {
		// When a device's stored version is lower than 10, opening the database runs onUpgrade
		// instead of onCreate.
		super(context, "searchPicture.db", null, 10);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists download(id integer primary key autoincrement,fileName varchar,largeImgUrl varchar,height integer,width integer)");
		db.execSQL("create table if not exists collect2(id integer primary key autoincrement,smallImgUrl varchar,largeImgUrl varchar,height integer,width integer,imageType integer)");
		// recommend has no id column or primary key, so identical rows can coexist.
		db.execSQL("create table if not exists recommend(type float,tip varchar,imageUrl varchar,title varchar,content varchar,justType boolean)");
		db.execSQL("create table if not exists tip(id integer primary key autoincrement,tip varchar,uriType varchar,imageUri varchar)");
		db.execSQL("create table if not exists historyTip(id integer primary key autoincrement,tip varchar)");
	}

	/**
	 * Each statement uses "if not exists", so tables that already exist keep their columns and
	 * data unchanged. The download table is not among those created here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("create table if not exists collect2(id integer primary key autoincrement,smallImgUrl varchar,largeImgUrl varchar,height integer,width integer,imageType integer)");
		db.execSQL("create table if not exists recommend(type float,tip varchar,imageUrl varchar,title varchar,content varchar,justType boolean)");
		db.execSQL("create table if not exists tip(id integer primary key autoincrement,tip varchar,uriType varchar,imageUri varchar)");
		db.execSQL("create table if not exists historyTip(id integer primary key autoincrement,tip varchar)");
	}
}
