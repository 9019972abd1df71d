package com.ralberex.tcs;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * @class			ChapterList
 * @brief			It loads list of songs from the heading resource
 * </br>
 */

public class ChapterList extends ListActivity {

	private TCSApplication objTCSApp;

	String[] heading;

	/**
	 * <b>public void onCreate(Bundle savedInstanceState)</b>
	 * <br>
	 *
	 * @param savedInstanceState
	 *
	 *        <b>Description</b>
	 *
	 *        Overriding the method onCreate. called when first created.
	 *
	 */

	public void onCreate(Bundle savedInstanceState) {		            
		super.onCreate(savedInstanceState);
		objTCSApp = (TCSApplication) getApplication();

		initLoad();
	}

	/**
	 * <b>private void initLoad()</b>
	 * <br>
	 *
	 *        <b>Description</b>
	 *
	 *        This method loads headings from heading file and set
	 *        define listener and as per selection open the picked up song.
	 */

	private void initLoad()
	{
		try {
			InputStream fstream = getResources().openRawResource(R.raw.heading);
			heading = readFileData(fstream);
		} catch (Exception exception) {

			Toast.makeText(getApplicationContext(), "System Error. Sorry for inconvenience",
					Toast.LENGTH_SHORT).show();
		}

		setListAdapter(new CustomAdapter(this,heading,objTCSApp));
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The cast requires every row produced by the adapter to be a TextView.
				TextView tv = (TextView) view;
				// The text still carries its "N. " number prefix, and getHeadingRow compares
				// against the same prefixed entries.
				String item = tv.getText().toString();
				openPageForSelected(item,position);
			}
		});		
	}

	/**
	 * <b>private void openPageForSelected(String item, int currentFav)</b>
	 * <br>
	 *
	 * @param item
	 * @param currentFav
	 *
	 *        <b>Description</b>
	 *
	 *        This method takes the selected song name and current selection
	 *        number of favorite to open the song and to highlight the song
	 *        in favorite page.
	 */
	private void openPageForSelected(String item, int currentFav) {

		int current = getHeadingRow(item);
		// In favourites mode the clicked position indexes favList directly. Rows are built in file
		// order, so this finds the clicked song only when favList is in ascending order.
		if(objTCSApp.isFav == 1){
			objTCSApp.current = objTCSApp.favList[currentFav];
			objTCSApp.currentFav = currentFav;
		}else{
			objTCSApp.current = current;
		}
		// finish() runs first so this list is not left on the back stack behind TCSActivity.
		finish();
		Intent i = new Intent(ChapterList.this, TCSActivity.class);
		startActivity(i);
	}

	/**
	 * <b>private String[] readFileData(InputStream fstream) throws
	 *        IOException</b>
	 * <br>
	 *
	 * @param fstream
	 * @return String[]
	 * @throws IOException
	 *
	 *        <b>Description</b>
	 *
	 *        This method reads song headings from the file and set them into
	 *        an array; it also checks whether the file is loaded for favorite
	 *        page if so loads only the favorite songs to list.
	 *
	 */
	private String[] readFileData(InputStream fstream) throws IOException {
		ArrayList<Integer> favIndexes = new ArrayList<Integer>();
		// Starting at -1 gives the first line read index 0, the same 0-based numbering that
		// favList holds.
		int count =-1;
		if(objTCSApp.isFav == 1){
			for(int i = 0; i < objTCSApp.favList.length; i++){
				favIndexes.add(new Integer(objTCSApp.favList[i]));
			}
		}
		String[] indexArray = null;
		// Any isFav value other than 0 or 1 leaves indexArray null.
		if(objTCSApp.isFav == 1){
			indexArray = new String[objTCSApp.favList.length];
		}else if(objTCSApp.isFav == 0){
			// In full mode each line is stored at its own index, so headingSize must be at least
			// the number of lines in the file.
			indexArray = new String[objTCSApp.headingSize];
		}
		int arrayCounter = 0;
		// counter is the 1-based number shown before each title. In favourites mode it keeps the
		// song's number from the full list, so line index 4 shows as "5. ...".
		int counter = 1;
		DataInputStream in = new DataInputStream(fstream);
		String strLine;

		while ((strLine = in.readLine()) != null) {
			count++;
			if(objTCSApp.isFav == 1 ){
				if(favIndexes.contains(new Integer(count))){
					indexArray[arrayCounter] = counter + ". " + strLine;
					arrayCounter++;
				}
			}else if(objTCSApp.isFav == 0){
				indexArray[count] = counter + ". " + strLine;
			}
			counter += 1;
		}

		in.close();
		fstream.close();
		return indexArray;

	}

	/**
	 * <b>private int getHeadingRow(String item)</b>
	 * <br>
	 *
	 * @param item
	 * @return int
	 *
	 *        <b>Description</b>
	 *
	 *        This method returns the index value of song header.
	 *        it seeks for the index in the heading array.
	 *
	 */
	private int getHeadingRow(String item) {
		int count = 0;
		if(item != null){
			for (count = 0; count < objTCSApp.headingSize; count++) {
				String h = heading[count];
				if (h.trim().equals(item.trim())) {
					return count;
				}
			}
		}
		// No match and a null item both return 0, the same value as the first row.
		return 0;
	}
}
