/*
 * Shows a three-column grid of four fixed titles and opens MainActivity2 for the tapped one.
 * createTable fills the instance list of maps, MyAdapter binds each map's "zela" text to a cell,
 * and a tap on a cell's icon passes that text to openActivityBasedOnTitle, which puts the matching
 * title into the "layout" extra. The hashMap field is scratch state that createTable and
 * onBindViewHolder both overwrite.
 */
package com.elvelor.bloodvillage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelor.bloodvillage.databinding.FragmentMymensinghDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Mymensingh_Division extends Fragment {
    FragmentMymensinghDivisionBinding binding;
    /**
     * Scratch reference reused by createTable and onBindViewHolder; it holds whichever map was
     * touched last.
     */
    HashMap<String, String> hashMap;
    /**
     * Row data, one map per grid cell, keyed by "zela" for the shown title and "icon" for a
     * resource ID stored as a string.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMymensinghDivisionBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();
        }
        createTable();
        MyAdapter myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        // With 3 columns and 4 titles, positions 0 to 2 fill the first row and position 3 sits
        // alone on the second.
        int numberOfColumns = 3; // Number of columns
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), numberOfColumns);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void createTable() {
        // Clearing first keeps the list at four rows when onCreateView runs again on the same
        // fragment instance, which would otherwise append duplicates.
        arrayList.clear();
        hashMap = new HashMap<>();
        hashMap.put("zela", "\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "\u099c\u09be\u09ae\u09be\u09b2\u09aa\u09c1\u09b0");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "\u09a8\u09c7\u09a4\u09cd\u09b0\u0995\u09cb\u09a3\u09be");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "\u09b6\u09c7\u09b0\u09aa\u09c1\u09b0");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }
    /**
     * Tests the title against the four known titles in order and starts MainActivity2 for the
     * first one it contains; a title that matches none starts nothing. Since contains is used,
     * order matters if one title is a substring of another.
     */
    private void openActivityBasedOnTitle(String title) {
        if (title.contains("\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            // The extra value is the same escaped title that was matched, so MainActivity2
            // receives the tapped cell's title.
            intent.putExtra("layout", "\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9");
            startActivity(intent);
        } else if (title.contains("\u099c\u09be\u09ae\u09be\u09b2\u09aa\u09c1\u09b0")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u099c\u09be\u09ae\u09be\u09b2\u09aa\u09c1\u09b0");
            startActivity(intent);
        } else if (title.contains("\u09a8\u09c7\u09a4\u09cd\u09b0\u0995\u09cb\u09a3\u09be")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u09a8\u09c7\u09a4\u09cd\u09b0\u0995\u09cb\u09a3\u09be");
            startActivity(intent);
        } else if (title.contains("\u09b6\u09c7\u09b0\u09aa\u09c1\u09b0")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u09b6\u09c7\u09b0\u09aa\u09c1\u09b0");
            startActivity(intent);
        }

    }
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {
        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the enclosing fragment's inflater, reachable because this inner class is not
            // static.
            LayoutInflater layoutInflater = getLayoutInflater();
            View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
            return new myViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(myViewHolder holder, int position) {
            // Overwrites the shared hashMap field with this row's map before reading its title.
            hashMap = arrayList.get(position);
            String title = hashMap.get("zela");
            holder.textView.setText(title);
            // The listener is set again on every bind, so a recycled holder opens the title of its
            // current position; only the icon reacts to taps, not the whole cell.
            holder.image_icon.setOnClickListener(view -> {
                openActivityBasedOnTitle(title);
            });
        }


        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        /**
         * Looks up the child views once per inflated cell instead of on every bind.
         */
        private class myViewHolder extends RecyclerView.ViewHolder {
            LinearLayout btn_lay;
            ImageView image_icon;
            TextView textView;

            public myViewHolder(View itemView) {
                super(itemView);
                btn_lay = itemView.findViewById(R.id.btn_lay);
                image_icon = itemView.findViewById(R.id.image_icon);
                textView = itemView.findViewById(R.id.textView);
            }
        }
    }
}
