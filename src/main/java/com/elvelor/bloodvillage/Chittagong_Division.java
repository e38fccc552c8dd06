/*
 * Shows eleven Bengali place titles in a three-column grid and, when a tile's icon is tapped,
 * starts MainActivity2 with that title in the "layout" extra. onCreateView inflates the binding,
 * rebuilds arrayList through createTable, then attaches the inner MyAdapter and a
 * GridLayoutManager. MyAdapter reads each row's "zela" string from arrayList and sends icon taps
 * to openActivityBasedOnTitle. createTable has to run before the adapter is queried, because
 * getItemCount and onBindViewHolder read arrayList directly.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelor.bloodvillage.databinding.FragmentChittagongDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Chittagong_Division extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy, so it is only usable between those two calls.
     */
    FragmentChittagongDivisionBinding binding;
    /**
     * Scratch reference to a single row map. createTable reassigns it for each row it builds, and
     * onBindViewHolder reassigns it to the row being bound, so after either call it holds only the
     * last row touched.
     */
    HashMap<String,String> hashMap;
    /**
     * One map per tile with "zela" and "icon" keys. The list belongs to the fragment rather than
     * the view, so it survives view recreation, and createTable clears it before refilling.
     */
    ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = FragmentChittagongDivisionBinding.inflate(inflater, container, false);
        // A null container means there is no parent view, and then nothing is removed.
        if (container != null) {
            container.removeAllViews();

        }

        // Runs before the adapter is set, so the first layout pass already sees all eleven rows.
        createTable();

        Chittagong_Division.MyAdapter myAdapter=new Chittagong_Division.MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        // With 11 rows and 3 columns the grid forms 4 rows: three full rows of 3 tiles and a last
        // row of 2.
        int numberOfColumns = 3;
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),numberOfColumns);
        binding.recyclerView.setLayoutManager(gridLayoutManager);


        return binding.getRoot();

    }
    @Override
    public void onDestroy() {
        // Drops the binding reference so the fragment no longer holds its views after destruction.
        super.onDestroy();
        binding = null;
    }
    /**
     * As a non-static inner class it reads the fragment's arrayList and calls
     * openActivityBasedOnTitle directly, so it keeps no data of its own.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {


        @NonNull
        @Override
        public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater=getLayoutInflater();
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View myView= layoutInflater.inflate(R.layout.item_layout, parent, false);

            return new myViewHolder(myView);

        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.myViewHolder holder, int position) {
            // The position indexes straight into arrayList, so positions 0 to 10 follow the order
            // in which createTable added the titles.
            hashMap = arrayList.get(position);
            // Every row that createTable builds has a "zela" entry, so each position yields a
            // title. The variable is final so the click lambda below can capture it.
            final String title = hashMap.get("zela");
            holder.textView.setText(title);

            // Only the icon is clickable, so taps on the text do nothing. Setting the listener on
            // every bind replaces the one left over from the row this holder showed before it was
            // recycled.
            holder.image_icon.setOnClickListener(v -> {
                openActivityBasedOnTitle(title);
            });


        }

        @Override
        public int getItemCount() {
            // Follows arrayList, so the count is 11 after createTable.
            return arrayList.size();
        }
        /**
         * Looks up the three child views of item_layout once per holder rather than once per bind.
         */
        private class myViewHolder extends RecyclerView.ViewHolder {
            LinearLayout btn_lay;
            ImageView image_icon;
            TextView textView;



            public myViewHolder(@NonNull View itemView) {
                super(itemView);

                btn_lay=itemView.findViewById(R.id.btn_lay);
                image_icon=itemView.findViewById(R.id.image_icon);
                textView=itemView.findViewById(R.id.textView);

            }
        }
    }
    /**
     * Each block allocates a fresh map before adding it. If one map were reused, every row would
     * point at it and show the last title.
     */
    private void createTable() {
        // The view may be recreated while this fragment instance lives on
        arrayList.clear();

        hashMap = new HashMap<>();
        hashMap.put("zela", "চট্টগ্রাম");
        // The resource id is stored as a decimal string because the map is typed String to String.
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "কুমিল্লা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "কক্সবাজার");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নোয়াখালী");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "ব্রাহ্মণবাড়িয়া");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "চাঁদপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "লক্ষ্মীপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "ফেনী");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "খাগড়াছড়ি");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "রাঙ্গামাটি");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "বান্দরবান");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    /**
     * Tests the title against eleven strings in order using contains. On the first match it starts
     * MainActivity2 with that same string under "layout", and a title that matches none of them
     * starts nothing. Since the test is contains and not equals, a title that merely includes one
     * of the strings also matches, and earlier branches win.
     */
    private void openActivityBasedOnTitle(String title) {
        if (title.contains("চট্টগ্রাম")) {
            // getContext() is the source of the explicit Intent, and the "layout" extra is the
            // only data passed to MainActivity2.
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "চট্টগ্রাম");
            startActivity(intent);
        }
        else if (title.contains("কুমিল্লা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "কুমিল্লা");
            startActivity(intent);
        }
        else if (title.contains("কক্সবাজার")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "কক্সবাজার");
            startActivity(intent);
        }
        else if (title.contains("নোয়াখালী")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "নোয়াখালী");
            startActivity(intent);
        }
        else if (title.contains("ব্রাহ্মণবাড়িয়া")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "ব্রাহ্মণবাড়িয়া");
            startActivity(intent);
        }
        else if (title.contains("চাঁদপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "চাঁদপুর");
            startActivity(intent);
        }
        else if (title.contains("লক্ষ্মীপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "লক্ষ্মীপুর");
            startActivity(intent);
        }
        else if (title.contains("ফেনী")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "ফেনী");
            startActivity(intent);
        }
        else if (title.contains("খাগড়াছড়ি")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "খাগড়াছড়ি");
            startActivity(intent);
        }
        else if (title.contains("রাঙ্গামাটি")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "রাঙ্গামাটি");
            startActivity(intent);
        }
        else if (title.contains("বান্দরবান")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "বান্দরবান");
            startActivity(intent);
        }
}
}
