/*
 * Shows the four districts of the Sylhet division in a three-column grid and opens MainActivity2
 * for the district whose icon is tapped. onCreateView fills arrayList through createTable and then
 * attaches MyAdapter. MyAdapter reads each row's "zela" name and wires the icon click to
 * openActivityBasedOnTitle, which turns that name into a "layout" extra. The hashMap field is
 * shared: both createTable and onBindViewHolder reassign it.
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

import com.elvelor.bloodvillage.databinding.FragmentSylhetDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Sylhet_Division extends Fragment {
    FragmentSylhetDivisionBinding binding;

    /**
     * Holds one map per grid cell, with keys "zela" (the displayed name) and "icon" (a launcher
     * mipmap id stored as a string). It is an instance field, so it outlives the view.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    HashMap<String, String> hashMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSylhetDivisionBinding.inflate(inflater, container, false);


        if (container != null) {
            container.removeAllViews();
        }

        createTable();

        MyAdapter myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);

        // Four entries over three columns give a first row of three and a second row holding one.
        int numberOfColumns = 3;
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
        // Clearing first keeps the list at four entries when onCreateView runs again on the same
        // fragment instance. Without it, each rebuild would append another four.
        arrayList.clear();
        hashMap = new HashMap<>();
        hashMap.put("zela", "সিলেট");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "হবিগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "সুনামগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মৌলভীবাজার");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {


        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = getLayoutInflater();
            View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
            myViewHolder holder = new myViewHolder(myView);
            return holder;
        }

        @Override
        public void onBindViewHolder(myViewHolder holder, int position) {

            // The position indexes arrayList directly and is valid from 0 to getItemCount() minus
            // one.
            hashMap = arrayList.get(position);
            String title = hashMap.get("zela");

            holder.textView.setText(title);

            // Only the icon is clickable; the text and btn_lay get no listener. Each row captures
            // its own title, so each icon opens its own district.
            holder.image_icon.setOnClickListener(v -> {
                openActivityBasedOnTitle(title);
            });


        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        private class myViewHolder extends RecyclerView.ViewHolder {

            TextView textView;
            ImageView image_icon;
            LinearLayout btn_lay;

            public myViewHolder(View itemView) {
                super(itemView);

                btn_lay = itemView.findViewById(R.id.btn_lay);
                image_icon = itemView.findViewById(R.id.image_icon);
                textView = itemView.findViewById(R.id.textView);

            }
        }

    }

    /**
     * Checks the names in table order, and the first contained name wins. The extra carries that
     * matched name, which equals the title for the four table entries. A title that matches none
     * of them starts nothing.
     */
    private void openActivityBasedOnTitle(String title) {

        if (title.contains("সিলেট")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "সিলেট");
            startActivity(intent);

        } else if (title.contains("হবিগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "হবিগঞ্জ");
            startActivity(intent);

        } else if (title.contains("সুনামগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "সুনামগঞ্জ");
            startActivity(intent);

        } else if (title.contains("মৌলভীবাজার")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মৌলভীবাজার");
            startActivity(intent);

        }

    }


}
