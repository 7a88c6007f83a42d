/*
 * Keeps the player's progress and settings in a local SQLite database with three tables. The game
 * table holds the next level to unlock. The config table holds one settings row with vibration,
 * hint count and ad flag. The hint table lists the level ids on which a hint was switched on.
 * SQLiteOpenHelper runs onCreate on first use and onUpgrade when the stored version is below
 * VERSAO, and both leave config with one default row. Each public method opens the database, runs
 * its query or writes, and closes it again, so callers can create a fresh instance per operation.
 */
package br.com.minevik.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDAO extends SQLiteOpenHelper {

	private static final String DATABASE = "game";
	/**
	 * Schema version handed to SQLiteOpenHelper; raising it makes existing installs run onUpgrade
	 * on their next open.
	 */
	private static int VERSAO = 10;
	
	public GameDAO(Context context){
		super(context, DATABASE, null, VERSAO);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sqlGame = new StringBuffer()
            .append("CREATE TABLE if not exists game( ")
            .append("level INTEGER)").toString();
		db.execSQL(sqlGame);
		String sqlConfig = "CREATE TABLE if not exists config(vibration INTEGER DEFAULT 1, number_hints INTEGER DEFAULT 3,show_ads INTEGER DEFAULT 1)";
		db.execSQL(sqlConfig);
		
		// Seeds the settings row; without it the config getters find no row and fall back to false
		// and 0.
		initializeConfigTable(true,3,true,db);
		
		String sqlHint = "CREATE TABLE if not exists hint(level INTEGER)";
		db.execSQL(sqlHint);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sqlHint = "CREATE TABLE if not exists hint(level INTEGER)";
		db.execSQL(sqlHint);
		
		
		// Dropping and rebuilding config resets vibration, hint count and ad flag to their
		// defaults on every upgrade, while the game and hint rows are kept.
		String sql2 = "DROP TABLE config";
		db.execSQL(sql2);
		
		String sqlConfig = "CREATE TABLE if not exists config(vibration INTEGER DEFAULT 1, number_hints INTEGER DEFAULT 3,show_ads INTEGER DEFAULT 1)";
		db.execSQL(sqlConfig);
		
		initializeConfigTable(true,3,true,db);
	}
	
	private void initializeConfigTable(boolean vibration, int number_hints, boolean show_ads, SQLiteDatabase db){
		int vibra  = (vibration ? 1 : 0);
		int adsVideo  = (show_ads ? 1 : 0);
		
		ContentValues cv = new ContentValues();
		cv.put("vibration", vibra);
		cv.put("number_hints", number_hints);
		cv.put("show_ads", adsVideo);

		db.insert("config", null, cv);
	}

	public Long getLastLevel(){
		String[] colunas = { "level" };
		Cursor cur = getWritableDatabase().query("game", colunas, null, null, null, null, null);
		
		// Default for an empty game table, which stays empty until the first level is stored.
		Long nivel = 1L;
		if(cur.moveToFirst()){
			nivel = cur.getLong(0);
		}
		cur.close();
		getWritableDatabase().close();
		
		return nivel;
	}
	
	/**
	 * level must be non-null, because == 2 unboxes it. The game table has no row until level 2 is
	 * stored, so that call inserts the first row. The update that follows then writes the same
	 * level into every row.
	 */
	public void updateLastLevel(Long level){
		ContentValues cv = criaCV(level);
		
		if(level == 2){
			getWritableDatabase().insert("game", null, cv);
		}
		
		getWritableDatabase().update("game", cv, null, null);
        getWritableDatabase().close();
	}
	
	private ContentValues criaCV(Long level){
		ContentValues cv = new ContentValues();
		cv.put("level", level);
		
		return cv;
	}
	
	//Métodos da tabela Config 
	
	public boolean getVibration(){
		String[] colunas = { "vibration" };
		// There is no selection, so the value comes from the first config row, which onCreate and
		// onUpgrade keep as the only one.
		Cursor cur = getReadableDatabase().query("config", colunas, null, null, null, null, null);
		
		int vibration = 0;
		
		if(cur.moveToFirst()){
			vibration = cur.getInt(0);
		}
		cur.close();
		getReadableDatabase().close();
		
		// Only a stored 1 counts as enabled.
		return vibration == 1;
	}
	
	public void updateVibration(boolean vibra){
		
		int v = (!vibra ? 0 : 1);
			
		ContentValues cv = new ContentValues();
		cv.put("vibration", v );
		
		// A null where clause updates every config row.
		getWritableDatabase().update("config", cv, null, null);
        getWritableDatabase().close();
	}
	
	public int getNumberOfHints() {
        String[] colunas = { "number_hints" };
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.query("config", colunas, null, null, null, null, null);

        int numHints = 0;

        if (cur.moveToFirst()) {
            numHints = cur.getInt(0);
        }
        cur.close();
        db.close();

        return numHints;
    }
	
	public void updateNumberHints(int newNumHints) {
		ContentValues cv = new ContentValues();
		cv.put("number_hints", newNumHints);

        SQLiteDatabase db = getWritableDatabase();
		db.update("config", cv, null, null);
        db.close();
	}
	
	/**
	 * Returns true when at least one hint row carries this level id.
	 */
	public boolean isToShowHints(int idFase){
		String[] columns = {"level"};
		
		String where = "level=?";
		String[] args = new String[]{String.valueOf(idFase)};
		
        SQLiteDatabase db = getReadableDatabase();
		Cursor cur = db.query("hint", columns, where, args, null, null, null);
				
		boolean result = cur.moveToFirst();
		cur.close();
        db.close();

		return result;
	}
	
	public void enableHint(int idFase){
		ContentValues cv = new ContentValues();
		cv.put("level", idFase);
		
        SQLiteDatabase db = getWritableDatabase();
		// Inserts without checking for an existing row; FailDialog.enableHint calls isToShowHints
		// first.
		db.insert("hint", null, cv);
        db.close();
	}
	
}
