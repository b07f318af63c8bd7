/*
 * Fills each list row by inflating activity_menu_main_custom and setting the row's image and title
 * from the two arrays at the row's index; the titles also go to ArrayAdapter, so the row count
 * equals the number of titles.
 */
package com.melravo.electricitypro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List adapter that pairs poster_tittle[position] with image_poster[position]. The constructor's
 * arrImages argument must be at least as long as its titles.
 */
public class adapter extends ArrayAdapter<String> {
    Context c;
    int[] image_poster;
    String[] poster_tittle;
    LayoutInflater inflater;

    public adapter(Context ctx, String[] titles, int[] arrImages){
        super(ctx,R.layout.activity_menu_main_custom, titles );
        this.c=ctx;
        this.poster_tittle=titles;
        this.image_poster=arrImages;
    }
    public class ViewHolder{
        TextView poster_tittle;
        ImageView poster_image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // A recycled row is kept and only its contents are replaced; a new row is inflated with no
        // parent, and the inflater is fetched only then.
        if(convertView==null){
            inflater= (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.activity_menu_main_custom, null);

        }
        // The holder is local and rebuilt on every call, so both views are looked up by id each
        // time.
        ViewHolder holder = new ViewHolder();
        holder.poster_tittle = convertView.findViewById(R.id.poster_tittle);
        holder.poster_image = convertView.findViewById(R.id.poster_image);
        holder.poster_image.setImageResource(image_poster[position]);
        holder.poster_tittle.setText(poster_tittle[position]);
        return convertView;
    }
    

}
