/*
 * Lists thirteen fixed Bengali district titles in a three-column grid and opens MainActivity2 for
 * the one tapped. createTable rebuilds arrayList with one map per district, holding the title
 * under "zela" and a launcher icon id under "icon". MyAdapter binds each title to a cell, and a
 * tap on the cell's image passes that title to openActivityBasedOnTitle, which puts the matching
 * name into the "layout" extra. The hashMap field is scratch state that both createTable and
 * onBindViewHolder write to.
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

import com.elvelor.bloodvillage.databinding.FragmentDhakaDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Dhaka_Division extends Fragment {

    FragmentDhakaDivisionBinding binding;
    /**
     * Only a scratch reference. createTable points it at each new row in turn, and
     * onBindViewHolder overwrites it with the row being bound, so it keeps no lasting value.
     */
    HashMap<String, String> hashMap;
    /**
     * Holds the rows in display order, so a grid position is the index into this list.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDhakaDivisionBinding.inflate(inflater, container, false);
        if (container != null) {
            container.removeAllViews();
        }

        // The list is filled before the adapter is created, so the first layout pass already sees
        // all thirteen rows.
        createTable();
        MyAdapter myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        int numberOfColumns = 3;
        // With 13 rows and 3 columns the grid lays out 5 rows, and the last row holds only the
        // thirteenth entry (13 = 4 * 3 + 1).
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
        // Clearing first stops a second onCreateView on the same fragment instance from appending
        // another 13 copies to the field-held list.
        arrayList.clear();

        hashMap = new HashMap<>();
        hashMap.put("zela", "ঢাকা");
        // The map holds only strings, so the resource id is kept in decimal string form.
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নারায়ণগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নরসিংদী");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "গাজীপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "টাঙ্গাইল");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "কিশোরগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মুন্সিগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "শরীয়তপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মাদারীপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "ফরিদপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "গোপালগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "রাজবাড়ী");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মানিকগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    //go to MainActivity2
    private void openActivityBasedOnTitle(String title) {
        if (title.contains("ঢাকা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "ঢাকা");
            startActivity(intent);
        } else if (title.contains("নারায়ণগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "নারায়ণগঞ্জ");
            startActivity(intent);
        } else if (title.contains("নরসিংদী")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "নরসিংদী");
            startActivity(intent);
        } else if (title.contains("গাজীপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "গাজীপুর");
            startActivity(intent);
        } else if (title.contains("টাঙ্গাইল")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "টাঙ্গাইল");
            startActivity(intent);
        } else if (title.contains("কিশোরগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "কিশোরগঞ্জ");
            startActivity(intent);
        } else if (title.contains("মুন্সিগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মুন্সিগঞ্জ");
            startActivity(intent);
        } else if (title.contains("শরীয়তপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "শরীয়তপুর");
            startActivity(intent);
        } else if (title.contains("মাদারীপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মাদারীপুর");
            startActivity(intent);
        } else if (title.contains("ফরিদপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "ফরিদপুর");
            startActivity(intent);
        } else if (title.contains("গোপালগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "গোপালগঞ্জ");
            startActivity(intent);
        } else if (title.contains("রাজবাড়ী")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "রাজবাড়ী");
            startActivity(intent);
        } else if (title.contains("মানিকগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মানিকগঞ্জ");
            startActivity(intent);
        }
    }

    private class MyAdapter extends RecyclerView.Adapter<Dhaka_Division.MyAdapter.myViewHolder> {
        @Override
        public Dhaka_Division.MyAdapter.myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the fragment's inflater and inflates without attaching, because RecyclerView
            // adds the view to the parent itself.
            LayoutInflater layoutInflater = getLayoutInflater();
            View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
            return new myViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(Dhaka_Division.MyAdapter.myViewHolder holder, int position) {
            // This also overwrites the outer hashMap field. The title is copied into a local so
            // the click listener keeps this row's value instead of reading the field, which later
            // binds change.
            hashMap = arrayList.get(position);
            String title = hashMap.get("zela");

            holder.textView.setText(title);

            // No listener is set here on the text or on btn_lay, so in this adapter only a tap on
            // the image opens the district.
            holder.image_icon.setOnClickListener(v -> {
                openActivityBasedOnTitle(title);
            });
        }


        @Override
        public int getItemCount() {
            // Always thirteen once createTable has run, because the list is rebuilt from fixed
            // entries.
            return arrayList.size();
        }

        /**
         * Looks up the three child views once for each inflated cell, so binding never repeats
         * findViewById.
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
