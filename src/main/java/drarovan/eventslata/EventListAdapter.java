/*
 * Builds the rows of a list view. Each row pairs the title and the image resource stored at the
 * same position of two parallel arrays. getView inflates the list_row_eventos layout and fills
 * both views for that position.
 */
package drarovan.eventslata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class EventListAdapter extends BaseAdapter {

    Context context;
    String[] titles;
    int[] images;
    LayoutInflater inflater;

    /**
     * Keeps the arrays as passed. The list length comes from titles, so images must have at least
     * as many entries.
     */
    public EventListAdapter(Context context, String[] titles, int[] images) {
        this.context  = context;
        this.titles = titles;
        this.images = images;
    }

    /**
     * A row count of zero (an empty titles array) leaves the list empty.
     */
    public int getCount() {
        return this.titles.length;
    }

    public Object getItem(int item) {
        return null;
    }

    public long getItemId(int id) {
        return 0;
    }

    /**
     * Inflates a new row on every call and ignores convertView. The inflater field is fetched
     * again each time.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.list_row_eventos, parent, false);
        TextView titleTxt = vi.findViewById(R.id.list_row_title);
        ImageView img = vi.findViewById(R.id.list_row_image);
        titleTxt.setText(titles[position]);
        img.setImageResource(images[position]);
        return vi;
    }
}
