/*
 * Builds a screen that shows today's panchang entry: sun and moon rise and set times, tithi,
 * nakshatra, karna, yog, both rashis and mas. onCreateView inflates the layout and binds two sets
 * of TextViews. The tv fields receive values from a database row, and the txt fields receive label
 * strings. It then queries the timetoday table through DatabaseHelper using the current day of
 * month and the English month name. When the stored font preference is "shruti", every bound view
 * gets the preference typeface before any text is set. All text, labels and values alike, goes
 * through Accessiblity.getstring_font_encoded.
 */
package com.api.panchang;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SunMoon extends Fragment {
	/**
	 * Value views, filled from a matching Timeclass row; they are written only when the query
	 * returns at least one row.
	 */
	TextView tvdate, tvmas, tvmonth, tvtithi, tvnakshatra, tvsunrise, tvsunset, tvmoonrise, tvmoonset, tvkarna, tvyog,
			tvsunrashi, tvmoonrashi;
	/**
	 * Label views; their text comes from string resources rather than the database, so they are
	 * filled even when no row matches.
	 */
	TextView txtmas, txttithi, txtnakshatra, txtsunrise, txtsunset, txtmoonrise, txtmoonset, txtkarna, txtyog,
			txtsunrashi, txtmoonrashi;
	Prefrences prefs;
	List<Timeclass> lst;
	String qry, month;
	/**
	 * Together with month, this is the lookup key for today's row, for example 5 and "March".
	 */
	int date;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootview = inflater.inflate(R.layout.sunmoon, container, false);
		prefs = new Prefrences(getActivity());

		Typeface.createFromAsset(getActivity().getResources().getAssets(), "fonts/shruti.ttf");

		tvdate = (TextView) rootview.findViewById(R.id.tvsmdate);
		tvmonth = (TextView) rootview.findViewById(R.id.tvsmmonth);
		tvmas = (TextView) rootview.findViewById(R.id.tvsmmas);
		tvtithi = (TextView) rootview.findViewById(R.id.tvsmtithi);
		tvnakshatra = (TextView) rootview.findViewById(R.id.tvsmnakshatra);
		tvsunrise = (TextView) rootview.findViewById(R.id.tvsmsunrise);
		tvsunset = (TextView) rootview.findViewById(R.id.tvsmsunset);
		tvmoonrise = (TextView) rootview.findViewById(R.id.tvsmmoonrise);
		tvmoonset = (TextView) rootview.findViewById(R.id.tvsmmoonset);
		tvkarna = (TextView) rootview.findViewById(R.id.tvsmkarna);
		tvyog = (TextView) rootview.findViewById(R.id.tvsmyog);
		tvsunrashi = (TextView) rootview.findViewById(R.id.tvsmsunrashi);
		tvmoonrashi = (TextView) rootview.findViewById(R.id.tvsmmoonrashi);

		txtmas = (TextView) rootview.findViewById(R.id.txtsmmas);
		txttithi = (TextView) rootview.findViewById(R.id.txtsmtithi);
		txtnakshatra = (TextView) rootview.findViewById(R.id.txtsmnakshatra);
		txtsunrise = (TextView) rootview.findViewById(R.id.txtsmsunrise);
		txtsunset = (TextView) rootview.findViewById(R.id.txtsmsunset);
		txtmoonrise = (TextView) rootview.findViewById(R.id.txtsmmoonrise);
		txtmoonset = (TextView) rootview.findViewById(R.id.txtsmmoonset);
		txtkarna = (TextView) rootview.findViewById(R.id.txtsmkarna);
		txtyog = (TextView) rootview.findViewById(R.id.txtsmyog);
		txtsunrashi = (TextView) rootview.findViewById(R.id.txtsunrashi);
		txtmoonrashi = (TextView) rootview.findViewById(R.id.txtmoonrashi);
		
		DatabaseHelper dbhelp = new DatabaseHelper(getActivity());

		lst = new ArrayList<Timeclass>();
		Calendar c1 = Calendar.getInstance();

		date = c1.get(Calendar.DATE);
		// Locale.ENGLISH makes the matched text the same on every device, for example "March"
		// rather than a localized month name.
		month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(c1.getTime());

		// The guard checks optionmenu, so MainActivity's shared item is made visible only once
		// that menu exists.
		if (MainActivity.optionmenu != null) {
			MainActivity.item.setVisible(true);
		}
		// look up today's entry by day of month and full month name
		qry = "select * from timetoday where date = '" + date + "' AND month LIKE '%" + month + "%'";
		// On 5 March the query becomes date = '5' AND month LIKE '%March%'. The day is not
		// zero-padded, and the month only has to appear somewhere in the column.
		lst = dbhelp.getRecord(qry, Timeclass.class);

		// The name is compared ignoring case, so "Shruti" also matches; for any other preference
		// the views keep the layout's typeface.
		if (prefs.getfont().equalsIgnoreCase("shruti")) {
			tvdate.setTypeface(prefs.getTypeface());
			tvmonth.setTypeface(prefs.getTypeface());
			tvmas.setTypeface(prefs.getTypeface());
			tvtithi.setTypeface(prefs.getTypeface());
			tvsunrise.setTypeface(prefs.getTypeface());
			tvsunset.setTypeface(prefs.getTypeface());
			tvmoonrise.setTypeface(prefs.getTypeface());
			tvmoonset.setTypeface(prefs.getTypeface());
			tvnakshatra.setTypeface(prefs.getTypeface());
			tvkarna.setTypeface(prefs.getTypeface());
			tvyog.setTypeface(prefs.getTypeface());
			tvsunrashi.setTypeface(prefs.getTypeface());
			tvmoonrashi.setTypeface(prefs.getTypeface());
			txtmas.setTypeface(prefs.getTypeface());
			txttithi.setTypeface(prefs.getTypeface());
			txtsunrise.setTypeface(prefs.getTypeface());
			txtsunset.setTypeface(prefs.getTypeface());
			txtmoonrise.setTypeface(prefs.getTypeface());
			txtmoonset.setTypeface(prefs.getTypeface());
			txtnakshatra.setTypeface(prefs.getTypeface());
			txtkarna.setTypeface(prefs.getTypeface());
			txtyog.setTypeface(prefs.getTypeface());
			txtsunrashi.setTypeface(prefs.getTypeface());
			txtmoonrashi.setTypeface(prefs.getTypeface());
		}
		// Labels are set unconditionally from resources, so they appear even on days with no
		// matching row.
		txtmas.setText(Accessiblity.getstring_font_encoded(getString(R.string.mas)));
		txttithi.setText(Accessiblity.getstring_font_encoded(getString(R.string.tithi)));
		txtsunrise.setText(Accessiblity.getstring_font_encoded(getString(R.string.sunrise)));
		txtsunset.setText(Accessiblity.getstring_font_encoded(getString(R.string.sunset)));
		txtmoonrise.setText(Accessiblity.getstring_font_encoded(getString(R.string.moonrise)));
		txtmoonset.setText(Accessiblity.getstring_font_encoded(getString(R.string.moonset)));
		txtnakshatra.setText(Accessiblity.getstring_font_encoded(getString(R.string.nakshatra)));
		txtkarna.setText(Accessiblity.getstring_font_encoded(getString(R.string.karna)));
		txtyog.setText(Accessiblity.getstring_font_encoded(getString(R.string.yog)));
		txtsunrashi.setText(Accessiblity.getstring_font_encoded(getString(R.string.sunrashi)));
		txtmoonrashi.setText(Accessiblity.getstring_font_encoded(getString(R.string.moonrashi)));
		// Each matching row overwrites all thirteen value views, so with several rows the last one
		// is shown. With none, the views keep whatever text the layout gives them.
		for (int i = 0; i < lst.size(); i++) {
			Timeclass t = lst.get(i);
			// Concatenating with "" turns the getter's result into a String before it is encoded.
			tvdate.setText(Accessiblity.getstring_font_encoded("" + t.getDate()));
			tvmonth.setText(Accessiblity.getstring_font_encoded(t.getMonth()));
			tvmas.setText(Accessiblity.getstring_font_encoded(t.getMas()));
			tvtithi.setText(Accessiblity.getstring_font_encoded(t.getTithi()));
			tvsunrise.setText(Accessiblity.getstring_font_encoded(t.getSunrise()));
			tvsunset.setText(Accessiblity.getstring_font_encoded(t.getSunset()));
			tvmoonrise.setText(Accessiblity.getstring_font_encoded(t.getMoonrise()));
			tvmoonset.setText(Accessiblity.getstring_font_encoded(t.getMoonset()));
			tvnakshatra.setText(Accessiblity.getstring_font_encoded(t.getNakshatra()));
			tvkarna.setText(Accessiblity.getstring_font_encoded(t.getKarna()));
			tvyog.setText(Accessiblity.getstring_font_encoded(t.getYog()));
			tvsunrashi.setText(Accessiblity.getstring_font_encoded(t.getSunrashi()));
			tvmoonrashi.setText(Accessiblity.getstring_font_encoded(t.getMoonrashi()));
		}

		// The table is read only once per view creation; nothing else in this class queries it
		// again.
		return rootview;
	}

	
}
