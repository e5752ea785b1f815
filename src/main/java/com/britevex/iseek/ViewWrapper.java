/*
 * Caches the child views of one list row. Each getter looks its view up by id in the base row view
 * on the first call and keeps it in a field, so later calls skip findViewById.
 */
package com.britevex.iseek;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class ViewWrapper {  
	ImageView rImage;
	RatingBar rate = null;				// TO show the restaurant rating
	TextView name = null;				// TO show the restaurant Name
	TextView location = null;			// TO show the restaurant Location
	TextView rate_text = null;				// TO show the restaurant rating text
	View base;

	/**
	 * Only stores the row view; no lookup happens until a getter is called.
	 */
	ViewWrapper(View base) {  
		this.base = base;  
	}  

	/**
	 * A null field means the view has not been found yet. If the id is absent from base,
	 * findViewById returns null and the lookup is tried again on the next call.
	 */
	RatingBar getRatingBar() {
		if (rate == null) {
			rate = (RatingBar) base.findViewById(R.id.ratingBar1);
		}
		return (rate);  
	}

	TextView getname() {  
		if (name == null) {  
			name = (TextView) base.findViewById(R.id.textView1);  
		}  
		return name;  
	}  

	TextView getrate_text() { 
		if (rate_text == null) {  
			rate_text = (TextView) base.findViewById(R.id.result_rating_text);  
		}  
		return rate_text;  
	}

	TextView getLocation() {  
		if (location == null) {  
			location = (TextView) base.findViewById(R.id.textView2);  
		}  
		return location;  
	}  

	ImageView getrImage() {
		if (rImage==null)
		{
			rImage = (ImageView) base.findViewById(R.id.feedbacklistimageView);
		}
		return rImage;
	}  
}
