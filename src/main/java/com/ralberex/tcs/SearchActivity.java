/*
 * Search screen with two input fields. The Unicode field is typed with the system keyboard. The
 * custom-font field is filled only by on-screen key buttons, each of which appends its own label.
 * Either search button checks that its field is not blank, then starts SearchList with the
 * trimmed, upper-cased text in the SearchParam extra. The bottom of the screen shows an AdView
 * when online, or a local image ad from the application when offline.
 */
package com.ralberex.tcs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SearchActivity extends Activity 
{
	private TCSApplication objTCSApp;
	private AdView adView;
	EditText etSearchUnicode,etSearchTrueFont;
	ImageButton btnSearchUnicode,btnSearchTrueFont;
	String packageName = "com.ralberex.tcs"; 
	
	private ArrayList<String> arrAdData = new ArrayList<String>();
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // keep the screen on
        setContentView(R.layout.search);
        objTCSApp = (TCSApplication)this.getApplication();
	    // The tamil.ttf asset typeface is applied bold-italic to both search fields.
	    Typeface myTFBam = Typeface.createFromAsset(objTCSApp.getAssets(), "fonts/tamil.ttf");
	    etSearchUnicode = (EditText) findViewById(R.id.txtSearchUnicode);
	    etSearchUnicode.setTypeface(myTFBam,Typeface.BOLD_ITALIC);
	    etSearchUnicode.setHint("இங்கே தமிழில் டைப்  செய்யவும்");
	    etSearchTrueFont = (EditText) findViewById(R.id.txtSearchTrueFont);
	    etSearchTrueFont.setTypeface(myTFBam,Typeface.BOLD_ITALIC);
	    // Input type TYPE_NULL keeps the system soft keyboard from opening for this field, so the
	    // on-screen key buttons are its only input.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) 
	    	etSearchTrueFont.setInputType(InputType.TYPE_NULL);
	    etSearchTrueFont.setHint("fPNo cs;s  tpirfis  mOj;jTk;");
	    btnSearchUnicode = (ImageButton) findViewById(R.id.btnSearchUnicode);
	    btnSearchTrueFont = (ImageButton) findViewById(R.id.btnSearchTrueFont);
	    initLoad();
    }
    
    private void initLoad()
    {
		
	    Typeface myTFBam = Typeface.createFromAsset(this.getAssets(), "fonts/tamil.ttf");

       	 // Each entry names a key button whose id is "key" plus the entry, so "comma" resolves to
       	 // the id keycomma.
       	 String keyID[] = {
   			"m","M","comma","LT","c","C","v","V","I","x","X","slash","f","q","r","Q","l","z","j",
   			"e","g","k","a","u","y","t","o","s","w","d","space","semicolon","p","P","plus","minus",
   			"rcurly","lcurly","tilda","underscore","h","n","N","i","dolar","percent","caps","and",
   			"star","b","B","A","D","E","F","G","H","J","K","L","O","R","S","T","U","W","Y","Z",
   			"apostrophe","bslash","rsqbrct","equal","lsqbrct","at","hash"};
       	 
	     for (int i=0;i<keyID.length;i++)
	     {	    	
	    	 String buttonID = "key"+keyID[i];
	    	 System.out.println("buttonID ---?"+buttonID);
	    	 // getIdentifier returns 0 for a name with no matching id; findViewById then gives
	    	 // null, and the check below skips that key.
	    	 Button btn = (Button) findViewById(getResources().getIdentifier(buttonID,"id", getPackageName()));	
	    	 if (btn!=null)
	    	 {		 
	    		 // Clearing the transformation method shows the label text exactly as set, with no
	    		 // case change from the button style.
	    		 btn.setTransformationMethod(null);
	    		 btn.setTextColor(Color.BLACK);
	    		 btn.setTextSize(25.0f);

	    		 // The keys named and and at get the literal & and @ as labels, and since a click
	    		 // types the label, these are the characters they insert.
	    		 if( keyID[i].trim().equals("and"))
	    		 {
	    			 btn.setText("&");
	    		 }
	    		 else if(keyID[i].trim().equals("at"))
	    		 {
	    			 btn.setText("@");
	    		 }	    		 
	    		 btn.setTypeface(myTFBam, Typeface.NORMAL);
	    		 btn.setOnClickListener(new View.OnClickListener()
	    		 {
	    			 @Override
	    			 public void onClick(View v) 
	    			 {
	    				 // Appends the clicked key's label to the field's current text, then moves
	    				 // the cursor to the end so the next key press also lands after it.
	    				 etSearchTrueFont.setText(""+etSearchTrueFont.getText()+((Button)v).getText());	    				
	    				 etSearchTrueFont.setSelection(etSearchTrueFont.getText().length());

	    			 }
	    		 });
	    	 }
	     }	      

	     btnSearchUnicode.setOnClickListener(new View.OnClickListener()
	     {
	 		 @Override 
			 public void onClick(View v) 
			 {
	 	        String strSearch = etSearchUnicode.getText().toString();	 	        
	 	        // Blank or whitespace-only input only shows a toast and no search starts.
	 	        if (strSearch==null || strSearch.trim().equals(""))
				  {
	 	        	Toast.makeText(getApplicationContext(), "Enter song title to search"+strSearch, Toast.LENGTH_SHORT).show();
				  }
	 	        else
	 	        {
					   Intent searchList = new Intent(objTCSApp,SearchList.class);
					   
					   System.out.println("strSearch===>"+strSearch);
					   System.out.println("Convert ===>"+new UniCodeToBamini().convertUnicodeToBamini(strSearch.trim()));
					   
					   // The trimmed Unicode text goes through convertUnicodeToBamini and is then
					   // upper-cased, since SearchList matches it against upper-cased lines of its
					   // list.
					   searchList.putExtra("SearchParam", new UniCodeToBamini().convertUnicodeToBamini(strSearch.trim()).toUpperCase());
					   startActivity(searchList);	 	        	
	 	        }
			}
	     		    	    			     			     			     			     			     			     			     			     			     			     			     
	});
    	
    	 btnSearchTrueFont.setOnClickListener(new View.OnClickListener()
		 {
	 		 @Override
			 public void onClick(View v) 
			 {
	 	        String strSearch = etSearchTrueFont.getText().toString();	 	        
				  if (strSearch==null || strSearch.trim().equals(""))
				  {
					  Toast.makeText(getApplicationContext(), "Enter song title to search"+strSearch, Toast.LENGTH_SHORT).show();
				  }
				  else
				  {  
						   Intent searchList = new Intent(objTCSApp,SearchList.class);
						   
						   System.out.println("strSearch tf ===>"+strSearch);
						   
						   // The custom-font text needs no conversion; it is only trimmed and
						   // upper-cased before being sent under the same SearchParam key.
						   searchList.putExtra("SearchParam", strSearch.trim().toUpperCase());
						   startActivity(searchList);						   
				  }
			}    	    			
		});
    	
		// Online, the AdView stays and the local image is removed. Offline, the AdView is removed
		// and the getAdToDisplay entry fills the image: element 0 is a drawable name looked up in
		// packageName, and element 1 is the address opened with ACTION_VIEW on click.
		LinearLayout parentLayout = (LinearLayout) findViewById(R.id.admob);
		ImageView imgad = (ImageView) findViewById(R.id.localad);
		this.adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("25BF9FFEDCE5A903248B9B304A66A4B6").build();	
			
		if (adView!=null)
			adView.loadAd(adRequest);
				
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

}
