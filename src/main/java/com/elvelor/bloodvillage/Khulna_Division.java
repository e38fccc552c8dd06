/*
 * Shows ten Bengali place names in a three-column grid, and when an item's icon is tapped it
 * starts MainActivity2 with that name as the "layout" extra. onCreateView first refills arrayList
 * through createTable and then attaches the inner adapter. The adapter reads arrayList directly,
 * both for its item count and for each row it binds. The hashMap field is shared scratch state:
 * createTable builds rows in it, and onBindViewHolder later points it at the row being bound.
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

import com.elvelor.bloodvillage.databinding.FragmentKhulnaDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Khulna_Division extends Fragment {
    /**
     * Null until onCreateView runs, and set back to null in onDestroy.
     */
    FragmentKhulnaDivisionBinding binding;
    /**
     * Holds no entry of its own; it only refers to whichever row map was last built or bound.
     */
    HashMap<String, String> hashMap;
    /**
     * One map per grid item, with the shown name under "zela" and a resource id under "icon". The
     * list is created once per fragment instance and refilled on each onCreateView.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    public Khulna_Division() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentKhulnaDivisionBinding.inflate(inflater, container, false);

        // Empties the container of any views it already holds. The root below was inflated with
        // attachToParent false, so it is not among them.
        if (container != null) {
            container.removeAllViews();
        }

        // Must run before the adapter is used, because getItemCount reads arrayList.size().
        // createTable clears the list first, so recreating the view keeps ten entries instead of
        // growing to twenty.
        createTable();
        MyAdapter myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        // With ten entries and three columns, the grid shows three full rows and a fourth row
        // holding one item.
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

    /**
     * The insertion order here is the grid order, read left to right and then down. Each row gets
     * a new HashMap. Re-adding one map would leave every list entry as the same object, holding
     * only the last name.
     */
    private void createTable() {
        arrayList.clear();
        hashMap = new HashMap<>();
        hashMap.put("zela", "খুলনা");
        // Stores the resource id as a decimal string. onBindViewHolder sets no image from it.
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "বাগেরহাট");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("zela", "সাতক্ষীরা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "যশোর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নড়াইল");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মাগুরা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "ঝিনাইদহ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "কুষ্টিয়া");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "চুয়াডাঙ্গা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "মেহেরপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    /**
     * An inner class, so it uses the fragment's arrayList, hashMap and openActivityBasedOnTitle
     * without being passed them.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {
        @NonNull
        @Override
        public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = getLayoutInflater();
            View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
            return new myViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
            // Overwrites the shared field, so after any bind it points at the bound row rather
            // than the last map createTable built.
            hashMap = arrayList.get(position);
            String zela = hashMap.get("zela");
            holder.textView.setText(zela);

            // Only the icon view gets a listener, so taps elsewhere in the item start nothing. The
            // lambda captures this row's zela, and each rebind of a recycled holder replaces the
            // listener with one for the new name.
            holder.image_icon.setOnClickListener(v -> {
                openActivityBasedOnTitle(zela);
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        private class myViewHolder extends RecyclerView.ViewHolder {
            ImageView image_icon;
            TextView textView;
            LinearLayout btn_lay;

            public myViewHolder(@NonNull View itemView) {
                super(itemView);
                btn_lay = itemView.findViewById(R.id.btn_lay);
                image_icon = itemView.findViewById(R.id.image_icon);
                textView = itemView.findViewById(R.id.textView);
            }
        }
    }

    /**
     * Tests the title with contains, in the same order as createTable, so the first name found in
     * the title wins. For example, "যশোর" fails the first three tests and sends "যশোর". A title
     * containing none of the names starts nothing.
     */
    private void openActivityBasedOnTitle(String title) {
        if (title.contains("খুলনা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "খুলনা");
            startActivity(intent);
        } else if (title.contains("বাগেরহাট")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "বাগেরহাট");
            startActivity(intent);
        } else if (title.contains("সাতক্ষীরা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "সাতক্ষীরা");
            startActivity(intent);
        } else if (title.contains("যশোর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "যশোর");
            startActivity(intent);
        } else if (title.contains("নড়াইল")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u09a8\u09dc\u09be\u0987\u09b2");
            startActivity(intent);
        } else if (title.contains("মাগুরা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মাগুরা");
            startActivity(intent);
        } else if (title.contains("ঝিনাইদহ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "ঝিনাইদহ");
            startActivity(intent);
        } else if (title.contains("কুষ্টিয়া")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u0995\u09c1\u09b7\u09cd\u099f\u09bf\u09df\u09be");
            startActivity(intent);
        } else if (title.contains("চুয়াডাঙ্গা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u099a\u09c1\u09df\u09be\u09a1\u09be\u0999\u09cd\u0997\u09be");
            startActivity(intent);
        } else if (title.contains("মেহেরপুর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "মেহেরপুর");
            startActivity(intent);
        }
    }
}
