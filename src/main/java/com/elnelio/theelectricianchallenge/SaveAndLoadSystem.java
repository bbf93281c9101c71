/*
 * Stores and restores the game's state as plain text files in the app's private files directory,
 * and loads the bundled levels from raw resources. Two small files hold the game info and the
 * level info: gameinfo.txt keeps one line of four comma-separated fields, and gamelevelsinfo.txt
 * keeps one integer per level, each followed by a comma. A board is saved as tile records of
 * index, type, shape and socket type, each ending in a semicolon. Both board loaders clear every
 * tile, split the text on semicolons and hand each record to loadTileData. Every writer except
 * createSaveFile2 opens an append-mode writer, truncates the file through deleteOldData and only
 * then writes, and a single counter field decides where createSaveFile inserts its marker text.
 */
package com.elnelio.theelectricianchallenge;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * The only state is the marker counter, and every file name is resolved against
 * context.getFilesDir(). Methods that use the same name, such as createGameInfo and getGameInfo,
 * therefore read and write the same private file, and each call needs a Context. The counter is an
 * instance field, so two instances that save in turn keep separate counts and do not affect each
 * other's markers.
 */
public class SaveAndLoadSystem {

    /**
     * Counts the records written by createSaveFile so a marker goes ahead of the record after
     * every 50th; createSaveFile2 increments it as well.
     */
    int savedTileCount = 0;

    /**
     * Appends a fixed text to TraceFile.txt and creates the file on first use. The text has no
     * line break, so repeated calls run together on one line and the file grows with each call.
     * The call also adds one to savedTileCount. After three calls with no save between them, the
     * counter starts at 3, so the next createSaveFile writes its first marker before its 48th
     * record instead of its 51st. When a write fails, the error is logged and the counter is left
     * unchanged.
     */
    public void createSaveFile2(Context context, String fileName) {

        // Every step that can throw an IOException, from file creation to close, shares this one
        // handler. A failure at any of them skips both the counter update and the media scan that
        // follow.
        try {

            File file = new File(context.getFilesDir(), "TraceFile.txt");
            // createNewFile returns false and leaves an existing file alone, and FileWriter would
            // create a missing file by itself. The check only decides whether createNewFile runs
            // at all.
            if (!file.exists()) {
                file.createNewFile();
            }

            // The second argument true opens the file in append mode, so each call adds its text
            // after the bytes already there. No deleteOldData call follows here, unlike in the
            // other writers, so old content is kept.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            buf.write("This is a test trace file.");
            // close flushes the buffered text to the file and releases the handle. The counter
            // changes only after this has returned without throwing.
            buf.close();
            savedTileCount++;

            // Passes the file path to the Android media scanner. The null MIME type array lets the
            // type be inferred from the file extension, and the null listener means no callback is
            // made when scanning finishes.
            MediaScannerConnection.scanFile(context, new String[] { file.toString() }, null, null);

        } catch (IOException e) {
            // Only this fixed message is logged. The exception object is not passed to Log.e, so
            // its stack trace and cause do not appear in the log.
            Log.e("com.example.FileTest", "Unable to write to the TraceFile.txt file.");
        }

    }

    /**
     * Empties a file in place by opening it in overwrite mode and writing nothing. The writers
     * call it after opening their own append-mode writer and before writing to it. An append-mode
     * writer writes at the current end of the file, which after the truncation is offset 0, so its
     * text replaces the old content instead of following it. If the file cannot be opened here,
     * the stack trace is printed and nothing is truncated, so the caller's text then lands after
     * the old content.
     */
    public void deleteOldData(File file){
        try
        {
            // The false flag makes the underlying FileOutputStream truncate an existing file to
            // zero length when it opens, and create a missing one. That truncation is the whole
            // effect of this method.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, false));
            // An empty string adds no bytes. The close that follows flushes nothing and only
            // releases the handle opened for the truncation.
            buf.write("");
            buf.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Writes the first game info line only when gameinfo.txt does not exist yet. An existing file,
     * even an empty one, is left as it is, so repeated calls never overwrite what writeGameInfo
     * stored. The line holds the two arguments followed by the fixed fields menu and main, the
     * same four-field layout that writeGameInfo builds from its four arguments. Example: 1 and abc
     * give 1,abc,menu,main. Nothing escapes a comma inside an argument, so such a comma adds
     * fields to the line. An IOException is caught and ignored.
     */
    public void createGameInfo(Context context, String levelspageNumber, String savedLevelsInfo){
        // The try covers both the file creation and the writing. An IOException from either one
        // ends the method through the empty catch, with no log and no return value to report it.
        try
        {
            // The same name and directory are used by doesGameInfoExist, writeGameInfo and
            // getGameInfo, so all four methods work on one file.
            File file = new File(context.getFilesDir(), "gameinfo.txt");

            // All the writing sits inside this check, so a file that exists is never rewritten by
            // this method.
            if (!file.exists()) {
                file.createNewFile();
                // The append-mode writer is opened before deleteOldData truncates the file. Its
                // buffered text reaches the file at close, starting at offset 0. For a file
                // created a moment ago, the truncation finds nothing to remove.
                BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
                deleteOldData(file);
                // Here the third and fourth fields hold menu and main. writeGameInfo puts its
                // appMode and appMenuMode arguments in the same positions, and getGameInfo returns
                // the whole line unsplit.
                buf.write(levelspageNumber+","+savedLevelsInfo+","+"menu"+","+"main");
                buf.close();
            }
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Checks only that gameinfo.txt exists. An empty file counts as present too, because its
     * content is not read here.
     */
    public boolean doesGameInfoExist(Context context){
        File file = new File(context.getFilesDir(), "gameinfo.txt");

        return file.exists();
    }

    /**
     * Creates gamelevelsinfo.txt with one 0 per entry of levelInfo when the file is missing. An
     * existing file is left untouched, so values written by writeLevelsInfo survive repeated
     * calls. Only the array length matters: any array of length 3 gives 0,0,0, whatever it holds.
     * Reading that back, getLevelScore returns 0 for levelID 0, 1 and 2. IO errors are caught and
     * ignored, just as in createGameInfo.
     */
    public void createLevelsInfo(Context context, int levelInfo[]){
        try
        {
            File file = new File(context.getFilesDir(), "gamelevelsinfo.txt");

            // All the writing happens inside this check, so an existing levels file is never
            // changed by this method.
            if (!file.exists()) {
                file.createNewFile();
                // As in createGameInfo, the append writer opens before the truncation, so the
                // zeros start at offset 0 of the new file.
                BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
                deleteOldData(file);

                for(int levelInfoNumber : levelInfo){
                    // Every entry ends in a comma, the last one included, which is the same layout
                    // writeLevelsInfo produces. The split in getLevelScore drops the empty text
                    // after the final comma, so it does not count as an extra level.
                    buf.write("0"+",");
                }

                // close flushes the zeros. Until it returns, some of them may still be sitting in
                // the writer's buffer.
                buf.close();

            }
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Replaces the content of gamelevelsinfo.txt with the given values in array order, each
     * followed by a comma, and creates the file first if it is missing. Example: {3, 0, 2} becomes
     * 3,0,2, and getLevelScore reads that back as 3, 0 and 2 for levelID 0, 1 and 2. The whole
     * file is rewritten from the array on each call, so a caller that changes one value must pass
     * the complete array. A shorter array leaves fewer values, which puts the higher levelIDs out
     * of range. IO errors are caught and ignored.
     */
    public void writeLevelsInfo(Context context, int levelInfo[]){
        try
        {
            File file = new File(context.getFilesDir(), "gamelevelsinfo.txt");

            // Unlike in createLevelsInfo, the write below runs whether or not the file existed, so
            // an existing file is overwritten.
            if (!file.exists()) {
                file.createNewFile();
            }

            // The writer is opened in append mode and the file is then truncated. When close
            // flushes the buffered values, they land at offset 0 of the emptied file.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            deleteOldData(file);

            for(int levelInfoNumber : levelInfo){
                // String concatenation writes each int in decimal, with a minus sign for negative
                // values. parseInt in getLevelScore reads that form back unchanged.
                buf.write(levelInfoNumber+",");
            }

            // close flushes the values. An array of length 0 writes nothing, so the file is left
            // empty.
            buf.close();

        }
        catch (IOException e)
        {
        }
    }

    /**
     * Returns the raw text of gamelevelsinfo.txt without splitting it, trailing comma included.
     * When the file does not exist, readFromFile throws FileNotFoundException, the stack trace is
     * printed and the empty default is returned.
     */
    public String getLevelsInfo(Context context){
        File file = new File(context.getFilesDir(), "gamelevelsinfo.txt");

        // This value is returned as is when the file is missing, so a caller cannot tell a missing
        // file from an empty one.
        String levelsInfoData = "";

        try {
            // readFromFile only declares FileNotFoundException. Other read errors are printed
            // inside it, and whatever text it decoded is still returned here.
            levelsInfoData = readFromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return levelsInfoData;
    }

    /**
     * Reads and splits the whole levels file on every call, then returns the integer stored at
     * position levelID. split drops the trailing empty string after the final comma, so 3,0,2,
     * yields three items and levelID 2 returns 2. levelID must be at least 0 and below the number
     * of stored values, or get throws IndexOutOfBoundsException. The item must also be a decimal
     * integer, or parseInt throws NumberFormatException.
     */
    public int getLevelScore(Context context, int levelID){
        // Arrays.asList wraps the split array in a fixed-size list. The list is only read here,
        // never changed.
        List<String> levelScores = Arrays.asList(getLevelsInfo(context).split(","));

        // Example: with 3,0,2, stored, levelID 0 returns 3 and levelID 1 returns 0.
        return Integer.parseInt(levelScores.get(levelID));
    }

    /**
     * Overwrites gameinfo.txt with the four arguments joined by commas, and creates the file if it
     * is missing. Unlike createGameInfo, it writes whether or not the file already exists.
     * Example: 2, abc, game and main give 2,abc,game,main. Nothing escapes commas, so an argument
     * that contains one adds fields to the line. The arguments are concatenated, so a null
     * argument is written as the text null. IO errors are caught and ignored.
     */
    public void writeGameInfo(Context context,String levelspageNumber,String savedLevelsInfo,String appMode,String appMenuMode){
        try
        {
            File file = new File(context.getFilesDir(), "gameinfo.txt");

            // createNewFile returns false and changes nothing when the file already exists, so it
            // can run unconditionally before the write.
            file.createNewFile();
            // The append writer opens first and deleteOldData then truncates the file. The new
            // line therefore replaces the old one instead of following it.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            deleteOldData(file);

            // The four values are separated by commas. The line has no trailing comma and no line
            // break, unlike the levels file, which ends every value with a comma.
            buf.write(levelspageNumber+","+savedLevelsInfo+","+appMode+","+appMenuMode);

            buf.close();
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Returns the raw game info line, such as 2,abc,menu,main, without splitting it. A missing
     * file makes readFromFile throw FileNotFoundException. The stack trace is then printed and the
     * empty string is returned; splitting that result on commas gives one empty field.
     */
    public String getGameInfo(Context context){
        File file = new File(context.getFilesDir(), "gameinfo.txt");

        String gameInfoData = "";

        try {
            gameInfoData = readFromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return gameInfoData;
    }

    /**
     * Saves a board to fileName.txt as one record per tile whose type is neither NONE nor CABLE,
     * replacing any earlier content. loadLevel, called with the same name, reads the file back
     * through loadTileData. Skipped tiles leave no record, and loadLevel clears every tile before
     * applying records, so a CABLE tile saved here comes back as NONE with shape NONE. A board
     * with no saved tile gives an empty file. An IOException is caught and ignored, and it skips
     * both the counter reset and the media scan.
     */
    public void createSaveFile(Context context, List<Tile> tiles,String fileName) {

        try {

            // fileName is passed without its extension. .txt is added here and in loadLevel, so
            // both methods are called with the same bare name.
            File file = new File(context.getFilesDir(), fileName + ".txt");
            if (!file.exists()) {
                file.createNewFile();
            }

            // The append writer is opened before deleteOldData empties the file. The records
            // written below therefore start at offset 0, and an earlier save under the same name
            // is replaced rather than extended.
            BufferedWriter buf = new BufferedWriter(new FileWriter(file, true));
            deleteOldData(file);

            // Tiles are visited in list order, so the records appear in ascending index order as
            // long as each tile occurs once in the list.
            for (Tile tile: tiles) {

                // Skipping NONE and CABLE keeps the other types, such as WALL, GATE, NODE and
                // SOCKET, in the file. The condition calls getTileState twice for each tile.
                if(tile.getTileState().getType() != TileState.Type.NONE && tile.getTileState().getType() != TileState.Type.CABLE) {

                    // lastIndexOf searches from the end for an element equal to tile, so it
                    // returns this tile's own index as long as no later element is equal to it.
                    // The search runs once for every saved tile. On a board of n tiles, finding
                    // the tile at index i takes n minus i comparisons.
                    int location = tiles.lastIndexOf(tile);

                    // The counter places the markers. Once 50, 100, 150, 200 or 250 records are
                    // counted, devider, is written ahead of the next record, so that record starts
                    // with it, as in ...;devider,87,WALL,NONE,NONE;. A save that ends on the 50th
                    // record thus ends with that record and never with a bare marker, which would
                    // load as a record with one field. No marker follows the one after the 250th.
                    // The counter is a field that createSaveFile2 also increments, so the count
                    // starts from whatever value it holds on entry.
                    if (savedTileCount == 50 || savedTileCount == 100 || savedTileCount == 150 || savedTileCount == 200 || savedTileCount == 250)
                        buf.write("devider,");

                    // Example: a GATE at index 12 with shape ALONE and socket type IN is written
                    // as 12,GATE,ALONE,IN; with its semicolon. Concatenation turns the enum values
                    // into text through their toString, and loadTileData matches that text against
                    // the names it knows.
                    buf.write(location + "," + tile.getTileState().getType() + "," + tile.getTileState().getShape() + "," + tile.getTileState().getTypeOFSocket()+";");

                    // Only written records are counted, so skipped NONE and CABLE tiles do not
                    // move the markers.
                    savedTileCount++;
                }
            }

            // close flushes whatever records are still buffered. On a long board, part of the text
            // may already have reached the file when the buffer filled.
            buf.close();

            // The counter is reset after a successful close, so the next createSaveFile counts its
            // markers from 0 again. An IOException above jumps past this line, and the counter
            // then keeps its current value.
            savedTileCount = 0;

            // The same media scan as in createSaveFile2. It runs only when the save got this far
            // without an IOException.
            MediaScannerConnection.scanFile(context, new String[] { file.toString() }, null, null);

        } catch (IOException e) {
        }

    }

    /**
     * Reads a stream to its end, line by line, and joins the lines with their line breaks removed.
     * A resource holding 1,WALL,NONE,NONE; on one line and 2,GATE,ALONE,IN; on the next comes back
     * as one string with the two records side by side. It still splits into two records, because
     * each ends in a semicolon, and a record broken across two lines is joined back together. On a
     * read error, the stack trace is printed and the text read so far is returned. The reader, and
     * through it the stream, is closed in the finally block.
     */
    private static String getStringFromInputStream(InputStream is) {

        // Declared outside the try so that the finally block can see it and close it.
        BufferedReader br = null;
        // Collects the lines. It stays empty for an empty stream, which gives an empty string.
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            // An InputStreamReader created without a charset decodes with the platform default
            // charset.
            br = new BufferedReader(new InputStreamReader(is));
            // readLine returns each line without its terminator, whether that is \n, \r or \r\n.
            // It returns null at the end of the stream, which ends the loop.
            while ((line = br.readLine()) != null) {
                // No separator is added between lines, so two lines holding 1 and 2 join as 12.
                // Records depend on their semicolons, not on line breaks, to stay apart.
                sb.append(line);
            }

        } catch (IOException e) {
            // A read error is printed and ends the loop. The lines joined before it are kept and
            // returned.
            e.printStackTrace();
        } finally {
            // The null check covers the case where the reader was never created, so close is
            // called only on a reader that exists.
            if (br != null) {
                try {
                    // Closing the BufferedReader also closes the InputStreamReader and the stream
                    // it wraps, so callers do not close the stream themselves.
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Returns the joined text. It is partial when a read error was caught above.
        return sb.toString();

    }

    /**
     * Clears every tile, then applies the records in fileName.txt in file order, so for a repeated
     * index the later record wins for every field it recognises. If the file is missing, the
     * exception is printed and the board stays cleared; an empty file leaves it cleared too.
     */
    public void loadLevel(Context context, List<Tile> tiles,String fileName){

        // Every tile is cleared before any record is applied, so a tile without a record ends with
        // type, shape and socket type NONE and node activation off. changeTexture is set on every
        // tile here, and loadTileData sets it again on each tile it updates.
        for (Tile t: tiles) {
            // reset() runs first. The four setters after it then fix these fields to NONE and
            // false, whatever reset leaves in them.
            t.reset();
            t.changeTexture = true;
            t.getTileState().setType(TileState.Type.NONE);
            t.getTileState().setShape(TileState.Shape.NONE);
            t.getTileState().setNodeActivated(false);
            t.getTileState().setTypeOFSocket(TileState.TypeOFSocket.NONE);
        }

        // Only FileNotFoundException is caught. Any exception that loadTileData throws for a bad
        // record passes up to the caller, after the records before it have already been applied.
        try {

            // The same naming rule as in createSaveFile: .txt is added to the bare fileName.
            File file = new File(context.getFilesDir(), fileName + ".txt");

            // readFromFile keeps the file's bytes as they are, line breaks included. Files written
            // by createSaveFile contain no line breaks.
            String stringFromFileData = readFromFile(file);

            // Cutting the text at each marker serves only the printout below. The records are
            // parsed from the uncut text, where each marker stays at the front of its record.
            // Example: 1,WALL,NONE,NONE;devider,2,GATE,ALONE,IN; prints 1,WALL,NONE,NONE; and then
            // ,2,GATE,ALONE,IN; on the next line.
            List<String> listforPrintln = Arrays.asList(stringFromFileData.split("devider"));

            for(String listforPrintlnString: listforPrintln){
                // Writes to standard output, which on Android goes to the system log.
                System.out.println(listforPrintlnString);
            }

            // Splitting on ; drops the empty text after the final semicolon, so a file ending in ;
            // yields no empty record. An empty file, the save of an empty board, holds no record
            // at all and leaves the board cleared.
            List<String> list = Arrays.asList(stringFromFileData.isEmpty() ? new String[0] : stringFromFileData.split(";"));

            for(String listString: list){
                // Example: 5,WALL,NONE,NONE;devider,87,WALL,NONE,NONE; splits into
                // 5,WALL,NONE,NONE and devider,87,WALL,NONE,NONE. Each is passed to loadTileData
                // as it is, marker included, and loadTileData skips the marker itself.
                loadTileData(tiles, listString);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads one bundled level and picks its raw resource by name: l0 through l100 map to level0
     * through level100, 101 levels in all. The chosen stream goes to loadLevelSpaceSaverMethod.
     * Matching is exact and case sensitive, so L5, l05 or l101 match nothing. For such a name the
     * method returns without touching the tiles, and the board keeps its current state instead of
     * being cleared. The names are tested in order, so l100 takes 101 comparisons. A null level
     * throws NullPointerException at the first equals.
     */
    public void loadLevelFromHard(Context context, List<Tile> tiles,String level){

        // Example: l0 opens R.raw.level0. The stream is read and closed inside
        // getStringFromInputStream, so no branch here closes it.
        if(level.equals("l0")) {
            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level0));
        }else{
            if (level.equals("l1")) {
                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level1));
            } else {
                if (level.equals("l2")) {
                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level2));
                } else {
                    if (level.equals("l3")) {
                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level3));
                    } else {
                        if (level.equals("l4")) {
                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level4));
                        } else {
                            if (level.equals("l5")) {
                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level5));
                            } else {
                                if (level.equals("l6")) {
                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level6));
                                } else {
                                    if (level.equals("l7")) {
                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level7));
                                    } else {
                                        if (level.equals("l8")) {
                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level8));
                                        } else {
                                            if (level.equals("l9")) {
                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level9));
                                            } else {
                                                // equals compares whole strings, so l1, which is
                                                // tested earlier, does not match l10 even though it
                                                // is a prefix of it. The order of the tests
                                                // therefore does not change which resource is
                                                // chosen.
                                                if (level.equals("l10")) {
                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level10));
                                                } else {
                                                    if (level.equals("l11")) {
                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level11));
                                                    } else {
                                                        if (level.equals("l12")) {
                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level12));
                                                        } else {
                                                            if (level.equals("l13")) {
                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level13));
                                                            } else {
                                                                if (level.equals("l14")) {
                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level14));
                                                                } else {
                                                                    if (level.equals("l15")) {
                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level15));
                                                                    } else {
                                                                        if (level.equals("l16")) {
                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level16));
                                                                        } else {
                                                                            if (level.equals("l17")) {
                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level17));
                                                                            } else {
                                                                                if (level.equals("l18")) {
                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level18));
                                                                                } else {
                                                                                    if (level.equals("l19")) {
                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level19));
                                                                                    } else {
                                                                                        if (level.equals("l20")) {
                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level20));
                                                                                        } else {
                                                                                            if (level.equals("l21")) {
                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level21));
                                                                                            } else {
                                                                                                if (level.equals("l22")) {
                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level22));
                                                                                                } else {
                                                                                                    if (level.equals("l23")) {
                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level23));
                                                                                                    } else {
                                                                                                        if (level.equals("l24")) {
                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level24));
                                                                                                        } else {
                                                                                                            if (level.equals("l25")) {
                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level25));
                                                                                                            } else {
                                                                                                                if (level.equals("l26")) {
                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level26));
                                                                                                                } else {
                                                                                                                    if (level.equals("l27")) {
                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level27));
                                                                                                                    } else {
                                                                                                                        if (level.equals("l28")) {
                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level28));
                                                                                                                        } else {
                                                                                                                            if (level.equals("l29")) {
                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level29));
                                                                                                                            } else {
                                                                                                                                if (level.equals("l30")) {
                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level30));
                                                                                                                                } else {
                                                                                                                                    if (level.equals("l31")) {
                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level31));
                                                                                                                                    } else {
                                                                                                                                        if (level.equals("l32")) {
                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level32));
                                                                                                                                        } else {
                                                                                                                                            if (level.equals("l33")) {
                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level33));
                                                                                                                                            } else {
                                                                                                                                                if (level.equals("l34")) {
                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(com.elnelio.theelectricianchallenge.R.raw.level34));
                                                                                                                                                } else {
                                                                                                                                                    if (level.equals("l35")) {
                                                                                                                                                        // From here on the short name R is used. It is the
                                                                                                                                                        // same generated resource class as the fully
                                                                                                                                                        // qualified name above, since this class sits in the
                                                                                                                                                        // same package.
                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level35));
                                                                                                                                                    } else {
                                                                                                                                                        if (level.equals("l36")) {
                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level36));
                                                                                                                                                        } else {
                                                                                                                                                            if (level.equals("l37")) {
                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level37));
                                                                                                                                                            } else {
                                                                                                                                                                if (level.equals("l38")) {
                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level38));
                                                                                                                                                                } else {
                                                                                                                                                                    if (level.equals("l39")) {
                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level39));
                                                                                                                                                                    } else {
                                                                                                                                                                        if (level.equals("l40")) {
                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level40));
                                                                                                                                                                        } else {
                                                                                                                                                                            if (level.equals("l41")) {
                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level41));
                                                                                                                                                                            } else {
                                                                                                                                                                                if (level.equals("l42")) {
                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level42));
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (level.equals("l43")) {
                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level43));
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (level.equals("l44")) {
                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level44));
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (level.equals("l45")) {
                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level45));
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (level.equals("l46")) {
                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level46));
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (level.equals("l47")) {
                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level47));
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (level.equals("l48")) {
                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level48));
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (level.equals("l49")) {
                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level49));
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // Example: l50 reaches this branch after 50 failed
                                                                                                                                                                                                                // comparisons, l0 through l49, and opens
                                                                                                                                                                                                                // R.raw.level50.
                                                                                                                                                                                                                if (level.equals("l50")) {
                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level50));
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (level.equals("l51")) {
                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level51));
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        if (level.equals("l52")) {
                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level52));
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (level.equals("l53")) {
                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level53));
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (level.equals("l54")) {
                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level54));
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (level.equals("l55")) {
                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level55));
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (level.equals("l56")) {
                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level56));
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            if (level.equals("l57")) {
                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level57));
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (level.equals("l58")) {
                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level58));
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (level.equals("l59")) {
                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level59));
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        if (level.equals("l60")) {
                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level60));
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            if (level.equals("l61")) {
                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level61));
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                if (level.equals("l62")) {
                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level62));
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    if (level.equals("l63")) {
                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level63));
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        if (level.equals("l64")) {
                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level64));
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            if (level.equals("l65")) {
                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level65));
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                if (level.equals("l66")) {
                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level66));
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    if (level.equals("l67")) {
                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level67));
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        if (level.equals("l68")) {
                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level68));
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            if (level.equals("l69")) {
                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level69));
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                if (level.equals("l70")) {
                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level70));
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    if (level.equals("l71")) {
                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level71));
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        if (level.equals("l72")) {
                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level72));
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            if (level.equals("l73")) {
                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level73));
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                if (level.equals("l74")) {
                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level74));
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    if (level.equals("l75")) {
                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level75));
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        if (level.equals("l76")) {
                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level76));
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            if (level.equals("l77")) {
                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level77));
                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                if (level.equals("l78")) {
                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level78));
                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    if (level.equals("l79")) {
                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level79));
                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                        if (level.equals("l80")) {
                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level80));
                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                            if (level.equals("l81")) {
                                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level81));
                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                if (level.equals("l82")) {
                                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level82));
                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    if (level.equals("l83")) {
                                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level83));
                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                        if (level.equals("l84")) {
                                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level84));
                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                            if (level.equals("l85")) {
                                                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level85));
                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                if (level.equals("l86")) {
                                                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level86));
                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                    if (level.equals("l87")) {
                                                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level87));
                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                        if (level.equals("l88")) {
                                                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level88));
                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                            if (level.equals("l89")) {
                                                                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level89));
                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                if (level.equals("l90")) {
                                                                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level90));
                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                    if (level.equals("l91")) {
                                                                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level91));
                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                        if (level.equals("l92")) {
                                                                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level92));
                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                            if (level.equals("l93")) {
                                                                                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level93));
                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                if (level.equals("l94")) {
                                                                                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level94));
                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                    if (level.equals("l95")) {
                                                                                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level95));
                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                        if (level.equals("l96")) {
                                                                                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level96));
                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                            if (level.equals("l97")) {
                                                                                                                                                                                                                                                                                                                                                                                                                loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level97));
                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                if (level.equals("l98")) {
                                                                                                                                                                                                                                                                                                                                                                                                                    loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level98));
                                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                    if (level.equals("l99")) {
                                                                                                                                                                                                                                                                                                                                                                                                                        loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level99));
                                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                                        // l100 is the last name tested. Any other string
                                                                                                                                                                                                                                                                                                                                                                                                                        // falls through every else without loading anything.
                                                                                                                                                                                                                                                                                                                                                                                                                        if (level.equals("l100")) {
                                                                                                                                                                                                                                                                                                                                                                                                                            loadLevelSpaceSaverMethod(context, tiles, context.getResources().openRawResource(R.raw.level100));
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Clears the board, reads the whole stream and applies its records through loadTileData in
     * order, the same parse that loadLevel uses for saved files. A bundled level must therefore
     * follow the record format that createSaveFile writes, and marker records are accepted. Taking
     * an open stream rather than a file name lets loadLevelFromHard feed raw resources through
     * this method. The stream is consumed and closed by getStringFromInputStream. No exception is
     * caught here, so a bad record throws to the caller after the records before it have been
     * applied.
     */
    public void loadLevelSpaceSaverMethod(Context context, List<Tile> tiles,InputStream levelStream) {

        // The same clearing as in loadLevel. Before any record is read, every tile has type, shape
        // and socket type NONE, node activation off and changeTexture set, so tiles without a
        // record stay NONE.
        for (Tile t: tiles) {
            t.reset();
            t.changeTexture = true;
            t.getTileState().setType(TileState.Type.NONE);
            t.getTileState().setShape(TileState.Shape.NONE);
            t.getTileState().setNodeActivated(false);
            t.getTileState().setTypeOFSocket(TileState.TypeOFSocket.NONE);
        }


            // Line breaks are removed while reading, so a resource may put each record on its own
            // line.
            String stringFromFileData = getStringFromInputStream(levelStream);

            // split drops the empty text after the final semicolon, so a resource ending in ; adds
            // no empty record.
            List<String> list = Arrays.asList(stringFromFileData.split(";"));

            for (String listString : list) {
                // Each call parses one record and updates the one tile that the record's index
                // names.
                loadTileData(tiles, listString);
            }


    }

    /**
     * Parses one record and updates the tile it names. A record is index,type,shape,socket type,
     * or the same four fields after a leading devider marker, as createSaveFile writes them; the
     * marker only shifts the fields by one. Example: 12,GATE,ALONE,IN sets tile 12 to GATE with
     * shape ALONE and socket type IN. Names are matched exactly, with no trimming or case folding.
     * A name that matches nothing leaves that field as it was.
     */
    public void loadTileData(List<Tile> tiles,String listString){
        // Splitting on commas gives four fields, or five with the marker. Any fields beyond those
        // are ignored, and fewer fields make get throw IndexOutOfBoundsException.
        List<String> list2 = Arrays.asList(listString.split(","));

        // These starting values are always overwritten, since each branch below assigns all four
        // variables.
        int location = 0;
        String tileType = "";
        String tileShape = "";
        String typeOFSocket = "";

        // The marker is recognised only as the first field of a record.
        if(list2.get(0).equals("devider")){
            // parseInt accepts only a leading sign and digits, so a space or line break before the
            // index throws NumberFormatException. Text from readFromFile keeps line breaks, so in
            // a saved file a break after a semicolon would reach this call.
            // getStringFromInputStream removes them for resources.
            location = Integer.parseInt(list2.get(1));
            // With the marker, the index is the second field. devider,87,WALL,NONE,NONE yields 87
            // from position 1 and the names from positions 2 to 4.
            tileType = list2.get(2);
            tileShape = list2.get(3);
            typeOFSocket = list2.get(4);
        }else{
            // Example: 12,GATE,ALONE,IN gives location 12, with the type, shape and socket names
            // at positions 1 to 3.
            location = Integer.parseInt(list2.get(0));
            tileType = list2.get(1);
            tileShape = list2.get(2);
            typeOFSocket = list2.get(3);
        }

        // get throws IndexOutOfBoundsException unless location is at least 0 and below
        // tiles.size(). A record's index must therefore fit the board it is loaded into.
        Tile tile = tiles.get(location);
        // Set for every parsed record, even when none of its names match below.
        tile.changeTexture = true;

        // Six type names are recognised: CABLE, GATE, NODE, NONE, SOCKET and WALL. Any other text
        // leaves the type as it was, which after a board clear is NONE. createSaveFile never
        // writes CABLE or NONE records, so those two come only from text written some other way.
        if(tileType.equals("CABLE")){
            tile.getTileState().setType(TileState.Type.CABLE);
        } else{
            // GATE, like every name here, must match in full and in upper case, so gate or GATE_
            // matches nothing.
            if(tileType.equals("GATE")){
                tile.getTileState().setType(TileState.Type.GATE);
            } else{
                if(tileType.equals("NODE")){
                    tile.getTileState().setType(TileState.Type.NODE);
                } else{
                    // After a board clear, an explicit NONE changes something only when an earlier
                    // record for the same index set another type.
                    if(tileType.equals("NONE")){
                        tile.getTileState().setType(TileState.Type.NONE);
                    } else{
                        if(tileType.equals("SOCKET")){
                            tile.getTileState().setType(TileState.Type.SOCKET);
                        } else{
                            if(tileType.equals("WALL")){
                                tile.getTileState().setType(TileState.Type.WALL);
                            }

                        }

                    }
                }
            }
        }

        // Seventeen shape names are recognised: NONE, ALONE, the four END_FROM names, the two
        // FULL_LINE names, the four DOUBLE names, the four TRIPLE names and QUADRUPLE. Any other
        // text, including a known name with its parts in another order, leaves the shape
        // unchanged.
        if(tileShape.equals("NONE")){
            tile.getTileState().setShape(TileState.Shape.NONE);
        } else{
            // The shape is tested separately from the type, so a record whose type name is unknown
            // still updates the shape and the socket type.
            if(tileShape.equals("ALONE")){
                tile.getTileState().setShape(TileState.Shape.ALONE);
            } else{
                if(tileShape.equals("END_FROM_UP")){
                    tile.getTileState().setShape(TileState.Shape.END_FROM_UP);
                } else{
                    if(tileShape.equals("END_FROM_DOWN")){
                        tile.getTileState().setShape(TileState.Shape.END_FROM_DOWN);
                    } else{
                        if(tileShape.equals("END_FROM_LEFT")){
                            tile.getTileState().setShape(TileState.Shape.END_FROM_LEFT);
                        } else{
                            if(tileShape.equals("END_FROM_RIGHT")){
                                tile.getTileState().setShape(TileState.Shape.END_FROM_RIGHT);
                            } else{
                                if(tileShape.equals("FULL_LINE_HORIZONTAL")){
                                    tile.getTileState().setShape(TileState.Shape.FULL_LINE_HORIZONTAL);
                                } else{
                                    if(tileShape.equals("FULL_LINE_VERTICAL")){
                                        tile.getTileState().setShape(TileState.Shape.FULL_LINE_VERTICAL);
                                    } else{
                                        // Only DOUBLE_LEFT_UP is accepted for this pair of
                                        // directions. Text spelling it DOUBLE_UP_LEFT matches no
                                        // test and keeps the previous shape.
                                        if(tileShape.equals("DOUBLE_LEFT_UP")){
                                            tile.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_UP);
                                        } else{
                                            if(tileShape.equals("DOUBLE_LEFT_DOWN")){
                                                tile.getTileState().setShape(TileState.Shape.DOUBLE_LEFT_DOWN);
                                            } else{
                                                if(tileShape.equals("DOUBLE_RIGHT_UP")){
                                                    tile.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_UP);
                                                } else{
                                                    if(tileShape.equals("DOUBLE_RIGHT_DOWN")){
                                                        tile.getTileState().setShape(TileState.Shape.DOUBLE_RIGHT_DOWN);
                                                    } else{
                                                        // The TRIPLE names list their directions in a fixed
                                                        // order, so TRIPLE_UP_LEFT_RIGHT matches nothing,
                                                        // even though it names the same three directions as
                                                        // TRIPLE_LEFT_UP_RIGHT.
                                                        if(tileShape.equals("TRIPLE_LEFT_UP_RIGHT")){
                                                            tile.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_UP_RIGHT);
                                                        } else{
                                                            if(tileShape.equals("TRIPLE_LEFT_UP_DOWN")){
                                                                tile.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_UP_DOWN);
                                                            } else{
                                                                if(tileShape.equals("TRIPLE_LEFT_DOWN_RIGHT")){
                                                                    tile.getTileState().setShape(TileState.Shape.TRIPLE_LEFT_DOWN_RIGHT);
                                                                } else{
                                                                    if(tileShape.equals("TRIPLE_UP_DOWN_RIGHT")){
                                                                        tile.getTileState().setShape(TileState.Shape.TRIPLE_UP_DOWN_RIGHT);
                                                                    } else{
                                                                        // QUADRUPLE is the last shape tested. Text that gets
                                                                        // past it has matched no name, and the shape stays
                                                                        // as it was.
                                                                        if(tileShape.equals("QUADRUPLE")){
                                                                            tile.getTileState().setShape(TileState.Shape.QUADRUPLE);
                                                                        }

                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Three socket names are recognised: NONE, IN and OUT. This is the last field, so any
        // trailing text before the semicolon, such as a space after OUT, makes the match fail and
        // the socket type keeps its previous value.
        if(typeOFSocket.equals("NONE")){
            tile.getTileState().setTypeOFSocket(TileState.TypeOFSocket.NONE);
        }   else{
            // IN and OUT are accepted for any type, not only SOCKET, because the type is not
            // checked when the socket type is set.
            if(typeOFSocket.equals("IN")){
                tile.getTileState().setTypeOFSocket(TileState.TypeOFSocket.IN);
            }   else{
                if(typeOFSocket.equals("OUT")){
                    tile.getTileState().setTypeOFSocket(TileState.TypeOFSocket.OUT);
                }
            }
        }

    }

    /**
     * Reads a whole file into a byte array sized from File.length and decodes it, keeping line
     * breaks. For a missing file, the FileInputStream constructor throws FileNotFoundException,
     * which goes to the caller; getLevelsInfo, getGameInfo and loadLevel each catch it. A read
     * error is printed and the array is decoded anyway. The stream is closed in the finally block,
     * and an empty file gives an empty string.
     */
    private String readFromFile(File file) throws FileNotFoundException{

        // File.length returns a long, which is narrowed to int here. For a missing file it returns
        // 0, but the constructor below throws before that zero-length array is ever used.
        int length = (int) file.length();

        // A zero-length file gives a zero-length array and an empty decoded string. loadLevel
        // checks for that empty string before splitting.
        byte[] bytes = new byte[length];

        // Opened outside the try, so FileNotFoundException leaves the method as declared instead
        // of being caught below.
        FileInputStream in = new FileInputStream(file);
        try {
            in.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs after the read whether or not it failed, so the file handle is released in
                // both cases.
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // new String(bytes) decodes with the platform default charset, the same charset FileWriter
        // uses in this class. Text saved here therefore reads back as it was written.
        return new String(bytes);
    }

}
