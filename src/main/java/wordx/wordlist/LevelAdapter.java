/*
 * Backs a ListView with the given list of LevelInfo, without copying it, so getLevels hands back
 * the same list the rows read from. Each row is a plain TextView showing the level's toString, for
 * example "Level 6 (locked)".
 */
package wordx.wordlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the levels of the level list, one row each.
 */
public class LevelAdapter extends BaseAdapter {
    Context context;
    ArrayList<LevelInfo> levels;

    public LevelAdapter(Context context, ArrayList<LevelInfo> levels) {
        this.context = context;
        this.levels = levels;
    }

    public ArrayList<LevelInfo> getLevels() {
        return levels;
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the order of the list and are not tied to
        // a level.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made. Size,
        // padding and text are reset every time.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setTextSize(22);
        row.setPadding(24, 24, 24, 24);
        row.setText(levels.get(position).toString());
        return row;
    }
}
