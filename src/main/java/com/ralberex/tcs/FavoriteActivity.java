package com.ralberex.tcs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

 /*
 * Called as listing of heading with favorite and suggested allow user to save favarite
 * 
 */
 
public class FavoriteActivity extends Activity 
{
	private ListView mainListView;
	private Button btnSaveFav;
	private ArrayAdapter<HeadingRow> listAdapter; 
	private HeadingRow[] heading;	
	private TCSApplication objTCSApp;
	private AdView adView;
	String packageName = "com.ralberex.tcs"; 
	private ArrayList<String> arrAdData = new ArrayList<String>();
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // keep the screen on
	    setContentView(R.layout.favorite);
	    initLoad();
    }
    /*
     * Initiate variable and load content
     */
    private void initLoad()
    {
    	mainListView = (ListView) findViewById( R.id.mainListView );
		btnSaveFav = (Button) findViewById(R.id.savefav);
		
		objTCSApp = (TCSApplication)getApplication();
		

  		// An item click acts as a click on the row's checkbox: the checkbox's own click listener,
  		// set in getView, updates the HeadingRow flag and the favorites list.
  		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                 public void onItemClick(AdapterView<?> parent, View item, 
                                   int position, long id){
                 	// getView tags every row it builds with a HeadlineViewHolder, so the tag here
                 	// is always one.
                 	HeadlineViewHolder viewHolder = (HeadlineViewHolder)item.getTag();
             		viewHolder.getCheckBox().performClick();
              }
           });

  		btnSaveFav.setOnClickListener(new View.OnClickListener()
		{
		  public void onClick(View v) 
		  {
			  finish();
			  saveFavorite();
		  }
		  // save favorite
		});

  		try 
  		{
				// The resource holds one heading per line. Its line count must not exceed
				// headingSize, the array length readFileData allocates.
				heading = readFileData(getResources().openRawResource(R.raw.heading));
		} catch (Exception e) 
		{
			Toast.makeText(getApplicationContext(), "System Error. Sorry for inconvenience", Toast.LENGTH_SHORT).show();
		}

	    ArrayList<HeadingRow> headingList = new ArrayList<HeadingRow>();
	    headingList.addAll( Arrays.asList(heading) );
	    // The adapter receives the application's arrLstFav itself, so checkbox clicks edit the
	    // shared favorites list in place, and saveFavorite later reads that list.
	    listAdapter = new HeadingArrayAdapter(this, headingList,objTCSApp.arrLstFav);
	    mainListView.setAdapter( listAdapter );
		
		LinearLayout parentLayout = (LinearLayout) findViewById(R.id.admob);
		ImageView imgad = (ImageView) findViewById(R.id.localad);
		this.adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("254736937E4041FFA110F8D9C411E0C9").build();	
			
		if (adView!=null)
			adView.loadAd(adRequest);
				
		// Offline, the AdView is removed and a bundled ad is shown. getAdToDisplay supplies [0] as
		// a drawable name in this package and [1] as the URI opened on tap. Online, the local
		// image is removed instead.
		if (parentLayout !=null && objTCSApp.isOnline() == false)
		{
			parentLayout.removeView(this.adView);
			this.arrAdData = objTCSApp.getAdToDisplay(); 
			imgad.setImageResource(getResources().getIdentifier(arrAdData.get(0), "drawable", packageName));
			imgad.setScaleType(ImageView.ScaleType.FIT_XY);
			imgad.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View arg0) 
				{
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(arrAdData.get(1)));
	    		    startActivity(intent);
				}
			});		
		}
		else
		{
			parentLayout.removeView(imgad);
		}	

    }
    
    /* 
     * Save favorite arrays into preference
     */
    private void saveFavorite()
    {
		// Sorting makes favList ascending, so the first entry, which becomes current, is the
		// lowest heading position.
		Collections.sort(objTCSApp.arrLstFav); //sort current favorites		
		objTCSApp.favList = null;
		objTCSApp.currentFav = 0;
        int indCount = 0;
        int current = 0;
        int size = objTCSApp.arrLstFav.size();
        objTCSApp.favList = new int[size]; 
        // Each position is written followed by '#'. For example, favorites {7, 2} are stored as
        // "2#7#" with favoritecount 2. An empty list stores "" with count 0.
        StringBuilder sb = new StringBuilder();
		while(indCount < size){
			
			current = objTCSApp.arrLstFav.get(indCount).intValue();
			objTCSApp.favList[indCount] = current;
			if (indCount==0)
				objTCSApp.current = current; // by default
			
			sb.append(current);
			sb.append("#");
			
			indCount++;
		}
		SharedPreferences pref = getSharedPreferences("TCSSetting", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("favorite", sb.toString());
		editor.putInt("favoritecount", size);
		// commit() writes synchronously, so the values are stored before TCSActivity starts.
		editor.commit();
		
		finish();
		// isFav is reset only when no favorites remain; otherwise it keeps its value.
		if (size == 0)
		{
			objTCSApp.isFav = 0;
		}
		
		Intent i = new Intent(this, TCSActivity.class);
		startActivity(i);
		
		Toast.makeText(getApplicationContext(), "Favorite(s) are saved successfully", Toast.LENGTH_SHORT).show();

    }
    
  //get lyrics heading 
    private HeadingRow[] readFileData(InputStream iStream) throws IOException 
    {
		//read headings from the raw resource
		HeadingRow[] sData = new HeadingRow[ objTCSApp.headingSize ];

		DataInputStream in = new DataInputStream(iStream);

		String strLine;
		int ctr = 0;
		// Row positions are zero-based but labels are one-based. The third line "abc" becomes
		// position 2 named "3. abc". Positions are the values kept in the favorites list.
		int count = 1;
		while ((strLine = in.readLine()) != null) 
		{
			strLine= count+". "+ strLine;
			// A resource with more lines than headingSize throws ArrayIndexOutOfBoundsException
			// here.
			sData[ctr]= new HeadingRow (ctr, strLine , false);
			ctr = ctr +1;
			count = count + 1;
		}
		in.close();
		iStream.close();
		return sData;
    }


    /*
     * Initiate heading rows
     */
    private static class HeadingRow 
    {
		/**
		 * The zero-based line index from the heading resource. It is the value added to and
		 * removed from the favorites list.
		 */
		private int position;
		private String name="";
		private boolean checked = false;
  
		public HeadingRow( int position,  String name, boolean checked ) 
		{
			this.position = position;
		    this.name = name;
		    this.checked = checked;
		}
		
		public int getPosition() 
		{
			return position;
		}

		public void setPosition( int newPosition) 
		{
			this.position = newPosition;
		}		
		
		public String getName() 
		{
			return name;
		}
	
		public void setName( String newName ) 
		{
			this.name = newName;
		}
		
		public boolean isChecked() 
		{
			return checked;
		}
	
		public void setChecked( boolean newChecked ) 
		{
		    this.checked = newChecked;
		}
	
		public String toString() 
		{
		    return name;
		}
	
		public void toggleChecked() 
		{
			checked = !checked;
		}
  }

    /**
     * Holder for the list items.
     */
    private static class HeadlineViewHolder 
    {
		private CheckBox checkBox;
		private TextView textView;


    	public HeadlineViewHolder(TextView textView, CheckBox checkBox) 
    	{
    		this.checkBox = checkBox;
    		this.textView = textView;
    	}

	    public CheckBox getCheckBox() 
	    {
		    return checkBox;
	    }
	
		public void setCheckBox(CheckBox checkBox) 
		{
		    this.checkBox = checkBox;
		}

		public TextView getTextView() 
		{
		    return textView;
		}
	
		public void setTextView(TextView textView) 
		{
		    this.textView = textView;
	  }
    }

    /**
     * Custom adapter for displaying an array of heading rows with checkboxes.
     */
    private class HeadingArrayAdapter extends ArrayAdapter<HeadingRow> 
    {
		private LayoutInflater inflater;
		Context cntxt;
		ArrayList<Integer> arrFavo; 
	
		public HeadingArrayAdapter(Context context, List<HeadingRow> headingList, ArrayList<Integer> arrFavo) 
		{
			super(context, R.layout.favoriterow, R.id.rowTextView, headingList);
			// Cache the LayoutInflater to avoid asking for a new one each time.
			cntxt = context;
			inflater = LayoutInflater.from(context);
			// This is the same list object the activity saves, not a copy.
			this.arrFavo = arrFavo;
		}
	
		/**
		 * Builds the row view for a heading.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// Heading to display
			HeadingRow heading = this.getItem(position);
	
			// The child views in each row.
			CheckBox checkBox;
			TextView textView; 
	
			// Create a new row view
			if (convertView == null) 
			{
			    convertView = inflater.inflate(R.layout.favoriterow, null);
			    // Find the child views.
			    textView = (TextView) convertView.findViewById(R.id.rowTextView);
			    checkBox = (CheckBox) convertView.findViewById( R.id.CheckBox01 );
		        // Optimization: Tag the row with it's child views, so we don't have to 
			    // call findViewById() later when we reuse the row.
			    convertView.setTag(new HeadlineViewHolder(textView,checkBox));
			    // If CheckBox is toggled, update the heading it is tagged with.
			    checkBox.setOnClickListener( new View.OnClickListener() 
			    {
					public void onClick(View v) 
					{
					    CheckBox cb = (CheckBox) v;
					    // getView re-tags the checkbox with its current heading on every call, so
					    // a recycled row's listener acts on the heading it now shows.
					    HeadingRow headingA = (HeadingRow) cb.getTag();
					    headingA.setChecked( cb.isChecked() );
					    if (cb.isChecked())
					    {
					    	checked (headingA.position);
					    }
					    else
					    {
					    	unchecked (headingA.position);
					    }
					 
					}
			    });
			}
			// Reuse existing row view
			else 
			{
				// Because we use a ViewHolder, we avoid having to call findViewById().
			    HeadlineViewHolder viewHolder = (HeadlineViewHolder) convertView.getTag();
			    checkBox = viewHolder.getCheckBox();
			    textView = viewHolder.getTextView();
			}
	
			// Tag the CheckBox with the heading it is displaying, so that we can
			// access the heading in onClick() when the CheckBox is toggled.
			checkBox.setTag(heading); 
			
			// Display heading data
			checkBox.setChecked(heading.isChecked());
			Typeface tf2 = Typeface.createFromAsset(cntxt.getAssets(), "fonts/tamil.ttf");
			textView.setTypeface(tf2);
			// A position already in the favorites list is shown checked even when the row's own
			// flag is false; the flag is not changed here.
			if (arrFavo.contains(new Integer(position)))
			{
				checkBox.setChecked(true);
			}
			
			textView.setText(heading.getName());  
	
			return convertView;
		}
    		    	
    	/* 
    	 * Set checked value into array
    	 * 
    	 */
    	
    	
        private void checked(int position)
        {
        	// No duplicate check is made; add appends even if the position is already present.
        	arrFavo.add(new Integer(position));
        }
        
    	/* 
    	 * Set checked value into array false if unchecked from array
    	 * 
    	 */
        private void unchecked(int position)
        {
        	// Boxing to Integer selects remove(Object). Passing the bare int would remove by index
        	// instead. Only the first matching entry is removed.
        	arrFavo.remove(new Integer(position));
        }

    	
    }
}
