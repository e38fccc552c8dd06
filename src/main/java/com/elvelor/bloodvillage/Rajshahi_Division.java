/*
 * Shows a three-column grid of eight fixed labels and opens MainActivity2 for the one whose icon
 * is tapped. createTable fills arrayList with one map per label, and MyAdapter reads that same
 * list by position. When an icon is tapped, openActivityBasedOnTitle turns the bound title into an
 * Intent carrying a "layout" extra. The hashMap field is only a scratch reference: createTable and
 * onBindViewHolder both overwrite it.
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

import com.elvelor.bloodvillage.databinding.FragmentRajshahiDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Rajshahi_Division extends Fragment {
    FragmentRajshahiDivisionBinding binding;
    /**
     * Reassigned for every row built and every row bound, so its value between calls means
     * nothing.
     */
    HashMap<String, String> hashMap = null;
    /**
     * Each row maps "zela" to the label text and "icon" to a mipmap resource id kept as a string;
     * the adapter reads this list directly rather than a copy.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentRajshahiDivisionBinding.inflate(inflater,container,false);

        if (container != null) {
            container.removeAllViews();
        }
        // Fills arrayList with the eight district rows, which the adapter reads directly.
        createTable();

        MyAdapter myAdapter = new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);

        // With three columns the eight rows fill grid lines of 3, 3 and 2 cells.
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
        // Clearing first keeps the list at eight rows when the view is created again; without it
        // each recreation would append eight more.
        arrayList.clear();
        // Each row needs a new map, since reusing one instance would make every entry share the
        // last label.
        hashMap = new HashMap<>();
        hashMap.put("zela", "রাজশাহী");
        // The int resource id is stored as its decimal string because the map holds only strings.
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নাটোর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "নওগাঁ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "চাঁপাইনবাবগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "\u09ac\u0997\u09c1\u09a1\u09bc\u09be");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "পাবনা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("zela", "সিরাজগঞ্জ");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {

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

        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the fragment's own inflater for each item view.
            LayoutInflater layoutInflater = getLayoutInflater();
            // attachToRoot is false because RecyclerView attaches item views to the parent itself.
            View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
            return new myViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(myViewHolder holder, int position) {
            // Binding overwrites the shared hashMap field with the row at this position.
            hashMap = arrayList.get(position);
            String title = hashMap.get("zela");

            holder.textView.setText(title);

            // Only the icon responds to taps, and the lambda captures this row's title, so a
            // recycled holder gets a new listener with its new title on every bind.
            holder.image_icon.setOnClickListener(view -> {
                // Handle click and navigate to the corresponding activity based on title
                openActivityBasedOnTitle(title);
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }

    /**
     * Checks the title with contains against the eight labels in list order, and the first match
     * wins; a title matching none starts nothing. For example, tapping the first row takes the
     * first branch and sends that same label as "layout". Every extra equals the label it matched,
     * so each row passes its own text.
     */
    private void openActivityBasedOnTitle(String title) {
        // Opens MainActivity2 with the matching district passed as "layout"
        if (title.contains("রাজশাহী")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "রাজশাহী");
            startActivity(intent);
        }else if (title.contains("নাটোর")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "নাটোর");
            startActivity(intent);
        }else if (title.contains("নওগাঁ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "নওগাঁ");
            startActivity(intent);
        }
        else if (title.contains("চাঁপাইনবাবগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "চাঁপাইনবাবগঞ্জ");
            startActivity(intent);
        }else if (title.contains("\u09ac\u0997\u09c1\u09a1\u09bc\u09be")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u09ac\u0997\u09c1\u09a1\u09bc\u09be");
            startActivity(intent);
        }else if (title.contains("\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f");
            startActivity(intent);
        }else if (title.contains("পাবনা")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "পাবনা");
            startActivity(intent);
        }else if (title.contains("সিরাজগঞ্জ")) {
            Intent intent = new Intent(getContext(), MainActivity2.class);
            intent.putExtra("layout", "সিরাজগঞ্জ");
            startActivity(intent);
        }
    }
}
