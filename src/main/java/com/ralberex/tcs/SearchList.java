/*
 * Lists the headings whose lines in the sortlist resource contain the SearchParam text, and opens
 * the chosen one. readFileData must run first, because it fills heading and sortorder as parallel
 * arrays. CustomAdapter displays those arrays, and getHeadingRow uses them to map a tapped title
 * to its number. That number is stored in the application's current field before TCSActivity
 * starts.
 */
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

public class SearchList extends ListActivity
{

	private TCSApplication objTCSApp;
	String[] heading ;
	int[] sortorder;

	private String searchParam;

    /** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The value is expected already upper-cased by the sender, because matching upper-cases
        // only the resource lines.
        this.searchParam = getIntent().getStringExtra("SearchParam");
        objTCSApp = (TCSApplication)this.getApplication();
        
        initLoad();

    }

    private void initLoad()
    {
        try {
			readFileData(getResources().openRawResource(R.raw.sortlist));
		} catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "System Error. Sorry for inconvenience", Toast.LENGTH_SHORT).show();
		}

        // finish() closes the screen only after this method returns, so the adapter below is still
        // set, using the empty array.
        if (this.heading ==null || this.heading .length<=0)
        {
        	Toast.makeText(getApplicationContext(), "No Search Result", Toast.LENGTH_SHORT).show();
        	finish();
        }
        setListAdapter(new CustomAdapter(this, this.heading, objTCSApp, this.heading, this.sortorder, true));

        ListView lv = getListView();
        lv.setTextFilterEnabled(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() 
        {
          public void onItemClick(AdapterView<?> parent, View view,
              int position, long id) 
          {
            // Each row view is cast to a TextView, so CustomAdapter's rows must be plain
            // TextViews.
            TextView tv = (TextView) view;
            String itemText = tv.getText().toString();
            SearchList.this.openPageForSelected(itemText);            
          }
        });
    }

    private  void openPageForSelected(String selectedItem)
    {
    	int selectedPage = getHeadingRow(selectedItem);
		objTCSApp.current = selectedPage;

		Intent i = new Intent(this, TCSActivity.class);
		startActivity(i);
    }
    
    
  //read the headings matching the search and their sort order
    private void readFileData(InputStream iStream) throws IOException 
    {
	  //read file from the raw resource
		String[] sData = new String[objTCSApp.headingSize];
		// These temporary arrays hold up to headingSize matches and are copied below into arrays
		// of exactly ctr entries.
		int[] tmpsortorder = new int[objTCSApp.headingSize];
		DataInputStream in = new DataInputStream(iStream);

		String strLine;
		String strLine2; 
	
		int ctr = 0;
		while ((strLine = in.readLine()) != null) 
		{
			// The whole line is searched, number included, so a query of digits can match on the
			// number part.
			if (strLine.toUpperCase().trim().contains(searchParam))
			{
				// A line such as ABC!@#$12 gives pagesp 3 and sp 7, so the heading is ABC and the
				// sort order is 12.
				int sp = strLine.indexOf("!@#$") + 4;
				int pagesp = strLine.indexOf("!@#$");

				
				if (pagesp >=0 )
				{ 
					strLine2 = strLine.substring(0,pagesp);			
					sData[ctr] = strLine2; 
				}
				strLine2 = strLine.substring(sp);	
				tmpsortorder[ctr] = Integer.parseInt(strLine2);
				ctr = ctr +1;
  		   }
		}

		heading = new String[ctr];
		sortorder = new int[ctr];
		
		for (int i=0;i<ctr;i++)
		{
			heading[i] = sData[i];
			sortorder[i] = tmpsortorder[i];
		}
		
		in.close();
		iStream.close();
		
      
    }


    /*
     *	get sort order of selected values 
     */
    private int getHeadingRow(String selectedItem)
	{
		int pageNo = 0;
		if (selectedItem !=null)
		{
			
			for (int i=0;i<objTCSApp.headingSize;i++)
			{
				// The first heading equal to the tapped text after trimming gives the page; with
				// no match or a null item the result stays 0.
				if (heading[i].trim().equals(selectedItem.trim()))
				{
					pageNo = sortorder[i];
					break;
				}
			}
			
		}
			
		return pageNo;
	}

    
}
