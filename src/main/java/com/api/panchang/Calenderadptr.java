/*
 * Lays out one month of Calenderclass day records as grid cells in a RecyclerView, shifting the
 * days so the 1st lands in the cell for its weekday. getItemCount derives the number of leading
 * blank cells from the weekday of the first record and adds it to the day count. onBindViewHolder
 * rebuilds a list with that many nulls in front, then binds the record at the requested position
 * or blanks the cell for a null. The two methods share the count field; every text shown passes
 * through Accessiblity.getstring_font_encoded.
 */
package com.api.panchang;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Positions here are grid cells, not list indices: once position p is at least count, the cell
 * shows lst.get(p - count).
 */
public class Calenderadptr extends RecyclerView.Adapter<Calenderadptr.MyViewHolder>
{
    /**
     * Used to inflate cell layouts and, through MyViewHolder, to build each holder's Prefrences
     * and read assets.
     */
    Context context;
    /**
     * Read in list order, so entry i fills cell count + i; the first entry alone decides the
     * padding.
     */
    List<Calenderclass> lst;

    /**
     * Number of leading empty cells, set by getItemCount and onBindViewHolder from the weekday of
     * the first entry (Monday 1 ... Saturday 6, otherwise 0). getItemCount adds it to the list size.
     */
    int count;

    /**
     * Keeps a reference to lst rather than a copy, so getItemCount and each bind read whatever the
     * list holds at that moment.
     */
    public Calenderadptr(Context context, List<Calenderclass> lst)
    {
        this.context = context;
        this.lst = lst;
    }

    @NonNull
    @Override
    public Calenderadptr.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // passing parent still lets the layout params of calenderdesign resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.calenderdesign, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Binding sets count to the value getItemCount already gives. The padded list is rebuilt on
     * every call.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        List<Calenderclass> arlst = new ArrayList<>();

        // The typeface is set on each bind, so a holder keeps it for whatever position it shows
        // next.
        if (holder.prefs.getfont().equalsIgnoreCase("shruti"))
        {
            holder.tvdate.setTypeface(holder.prefs.getTypeface());
            holder.tvtithi.setTypeface(holder.prefs.getTypeface());
            holder.tvtithiword.setTypeface(holder.prefs.getTypeface());
            holder.tvfestival.setTypeface(holder.prefs.getTypeface());
        }

        // Cells are filled only when the list begins with day "1"; the weekday of that record then
        // picks one of the seven branches below.
        if (lst.get(0).getDate().equals("1"))
        {
            // Cleared first, so a recycled holder shows no festival from another day.
            holder.tvfestival.setText("");

            // Sunday needs no padding: getItemCount gives count 0, so position indexes lst
            // directly and position 0 shows day 1.
            if (lst.get(0).getDay().equalsIgnoreCase("Sunday"))
            {
                Log.d("day", "Sunday");

                Calenderclass calenderclass = lst.get(position);

                holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                // With a null festival the view stays cleared.
                if (calenderclass.getFestival() != null)
                {
                    holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Monday"))
            {
                Log.d("day", "Monday");

                // Matches getItemCount's value for Monday: one blank cell ahead of day 1.
                count = 1;

                // The null at index 0 pushes day 1 to index 1, the Monday cell.
                arlst.add(0, null);

                Log.d("position before", ":" + position);

                // Copies every record one place to the right: i runs from 1 to lst.size(), so for
                // 31 days arlst ends with 32 entries, the same as getItemCount's result.
                for (int i = 1; i < (lst.size() + 1); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 1));
                }

                // position is below getItemCount, which here equals arlst.size(), so the lookup
                // stays in range; position 0 yields the padding null.
                Calenderclass calenderclass = arlst.get(position);

                // Padding cells clear all four views, because a recycled holder may still show a
                // day.
                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Tuesday"))
            {
                Log.d("day", "Tuesday");

                // Two blanks, for the Sunday and Monday cells.
                count = 2;

                arlst.add(0, null);
                arlst.add(1, null);

                Log.d("position before", ":" + position);

                // Offset 2: arlst index i holds lst.get(i - 2), so i = 2 holds day 1.
                for (int i = 2; i < (lst.size() + 2); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 2));
                }

                Log.d("listsize", "" + lst.size());

                Log.d("arlistsize", "" + arlst.size());

                // Index 2 is the first real record after the two blanks; lst already has an entry
                // here because lst.get(0) was read above.
                Log.d("first", "" + arlst.get(2).getDate());

                Calenderclass calenderclass = arlst.get(position);

                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Wednesday"))
            {
                Log.d("day", "Wednesday");

                // Three blanks: with 30 days arlst has 33 entries, positions 0 to 2 stay empty and
                // position 3 shows day 1.
                count = 3;

                arlst.add(0, null);
                arlst.add(1, null);
                arlst.add(2, null);

                Log.d("position before", ":" + position);

                for (int i = 3; i < (lst.size() + 3); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 3));
                }

                Calenderclass calenderclass = arlst.get(position);

                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Thursday"))
            {
                Log.d("day", "Thursday");

                // Four blanks, so position 4 shows day 1 and position 4 + k shows lst.get(k).
                count = 4;

                arlst.add(0, null);
                arlst.add(1, null);
                arlst.add(2, null);
                arlst.add(3, null);

                Log.d("position before", ":" + position);

                for (int i = 4; i < (lst.size() + 4); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 4));
                }

                Calenderclass calenderclass = arlst.get(position);

                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Friday"))
            {
                Log.d("day", "Friday");

                // Five blanks, so day 1 takes position 5.
                count = 5;

                arlst.add(0, null);
                arlst.add(1, null);
                arlst.add(2, null);
                arlst.add(3, null);
                arlst.add(4, null);

                Log.d("position before", ":" + position);

                for (int i = 5; i < (lst.size() + 5); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 5));
                }

                Calenderclass calenderclass = arlst.get(position);

                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }

            } else if (lst.get(0).getDay().equalsIgnoreCase("Saturday"))
            {
                Log.d("day", "Saturday");

                // Six blanks, the most any branch adds; a 31-day month then fills 37 cells.
                count = 6;

                arlst.add(0, null);
                arlst.add(1, null);
                arlst.add(2, null);
                arlst.add(3, null);
                arlst.add(4, null);
                arlst.add(5, null);

                Log.d("position before", ":" + position);

                for (int i = 6; i < (lst.size() + 6); i++)
                {
                    Log.d("position after", ":" + position);

                    arlst.add(i, lst.get(i - 6));
                }

                Calenderclass calenderclass = arlst.get(position);

                if (calenderclass == null)
                {
                    holder.tvdate.setText("");
                    holder.tvtithi.setText("");
                    holder.tvtithiword.setText("");
                    holder.tvfestival.setText("");

                    Log.d("position", ":");

                } else
                {
                    holder.tvdate.setText(Accessiblity.getstring_font_encoded(calenderclass.getDate()));
                    holder.tvtithi.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithi()));
                    holder.tvtithiword.setText(Accessiblity.getstring_font_encoded(calenderclass.getTithiword()));

                    if (calenderclass.getFestival() != null)
                    {
                        holder.tvfestival.setText(Accessiblity.getstring_font_encoded(calenderclass.getFestival()));

                        Log.d("positionarlist", position + ":");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Total cells equal the real days plus the leading padding, e.g. 30 + 2 = 32 for a month
        // starting on Tuesday. The padding is known before any bind; the weekday is matched
        // ignoring case, as the bind matches it.
        if (!lst.isEmpty() && lst.get(0).getDate().equals("1"))
        {
            // indexOf gives -1 for a name outside the seven, which Math.max turns into zero
            // padding; "Tuesday" lower-cases to "tuesday" at index 2. Locale.ENGLISH keeps the
            // lower-casing independent of the device language.
            count = Math.max(0, Arrays.asList("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday").indexOf(lst.get(0).getDay().toLowerCase(Locale.ENGLISH)));
        }

        // When the weekday matches, this equals the size of the padded list onBindViewHolder
        // builds, so each bound position is in range.
        return lst.size() + count;
    }

    /**
     * Holds the four text views that a cell writes to, plus a Prefrences built from the adapter's
     * context, one per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvmonth, tvmas, tvdate, tvfestival, tvtithi, tvtithiword;

        Prefrences prefs = new Prefrences(context);

        public MyViewHolder(View itemView)
        {
            super(itemView);

            Typeface.createFromAsset(context.getResources().getAssets(), "fonts/shruti.ttf");

            // The ids come from the calenderdesign layout inflated in onCreateViewHolder; the
            // lookups run once per holder, not once per bind.
            tvdate = (TextView) itemView.findViewById(R.id.tvcldate);
            tvtithi = (TextView) itemView.findViewById(R.id.tvcltithi);
            tvtithiword = (TextView) itemView.findViewById(R.id.tvcltithiword);
            tvfestival = (TextView) itemView.findViewById(R.id.tvclfestival);
        }
    }
}
