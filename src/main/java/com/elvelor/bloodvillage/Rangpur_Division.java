/*
 * Shows a three-column grid of eight Bengali labels and, when a row's icon is tapped, starts
 * MainActivity2 with a "layout" extra chosen from that label. onCreateView fills arrayList through
 * createTable, then attaches the inner MyAdapter, which reads the list by position.
 * openActivityBasedOnTitle maps the tapped label to the extra. The hashMap field is reused both
 * while building the list and while binding rows, so it only holds the last map touched.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelor.bloodvillage.databinding.FragmentRangpurDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Rangpur_Division extends Fragment {
   FragmentRangpurDivisionBinding binding;
    HashMap<String,String> hashMap;
    /**
     * Row data in display order, one map per item with the keys "zela" (the label) and "icon"; the
     * adapter's count and positions come straight from this list.
     */
    ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentRangpurDivisionBinding.inflate(inflater,container,false);
        if (container != null) {
            container.removeAllViews();
        }
        // The list is filled before the adapter is attached and no notify call follows, so the
        // first layout must already see all eight rows.
        createTable();
        MyAdapter myAdapter=new MyAdapter();
        binding.recyclerView.setAdapter(myAdapter);
        // With eight items and three columns the grid lays out rows of 3, 3 and 2.
        int numberOfColumns = 3;
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),numberOfColumns);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding=null;
    }

    private void createTable() {
        // Clearing first keeps the list at eight entries when the view is created again for the
        // same fragment instance; without it each recreation would append another eight.
        arrayList.clear();
        // A fresh map per entry is needed because the list stores references; reusing one map
        // would make every row show the last label.
        hashMap=new HashMap<>();
        hashMap.put("zela","রংপুর");
        // The icon is kept as the decimal string of a resource id, since the map holds only
        // strings.
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela","কুড়িগ্রাম");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "লালমনিরহাট");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "গাইবান্ধা");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "দিনাজপুর");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "পঞ্চগড়");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "ঠাকুরগাঁও");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
        hashMap=new HashMap<>();
        hashMap.put("zela", "নীলফামারী");
        hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
        arrayList.add(hashMap);
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {

        @NonNull
        @Override
        public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater=getLayoutInflater();
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            View myView=layoutInflater.inflate(R.layout.item_layout,parent,false);
            return new myViewHolder(myView);
        }

        @Override
        public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
            // The row's map goes into the shared field, and the label is then copied into a final
            // local, so the click lambda keeps this row's label after the field changes.
            hashMap=arrayList.get(position);
            final String title=hashMap.get("zela");
            holder.textView.setText(title);
            // Only the icon view gets a click listener here; the text view and btn_lay get none.
            holder.image_icon.setOnClickListener(v -> {
                openActivityBasedOnTitle(title);
            });

        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        private class myViewHolder extends RecyclerView.ViewHolder{

            LinearLayout btn_lay;
            ImageView image_icon;
            TextView textView;
            public myViewHolder(@NonNull View itemView) {
                super(itemView);
                btn_lay = itemView.findViewById(R.id.btn_lay);
                image_icon=itemView.findViewById(R.id.image_icon);
                textView=itemView.findViewById(R.id.textView);
            }
        }
    }
    /**
     * Takes the first branch whose label is contained in title and starts MainActivity2 with that
     * branch's "layout" extra; a title matching no branch starts nothing. For example, the second
     * label from createTable fails the first contains check and lands in the second branch.
     */
    private void openActivityBasedOnTitle(String title) {
        if (title.contains("রংপুর")) {
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","রংপুর");
            startActivity(intent);
        }
        else if(title.contains("কুড়িগ্রাম")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            // This extra is written with Unicode escapes rather than literal characters and is
            // passed on unchanged.
            intent.putExtra("layout","\u0995\u09c1\u09dc\u09bf\u0997\u09cd\u09b0\u09be\u09ae");
            startActivity(intent);

        }
        else if(title.contains("লালমনিরহাট")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","লালমনিরহাট");
            startActivity(intent);

        }
        else if(title.contains("গাইবান্ধা")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","গাইবান্ধা");
            startActivity(intent);

        }
        else if(title.contains("দিনাজপুর")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","দিনাজপুর");
            startActivity(intent);

        }
        else if(title.contains("পঞ্চগড়")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","\u09aa\u099e\u09cd\u099a\u0997\u09dc");
            startActivity(intent);

        }
        else if(title.contains("ঠাকুরগাঁও")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","ঠাকুরগাঁও");
            startActivity(intent);

        }
        else if(title.contains("নীলফামারী")){
            Intent intent = new Intent(getContext(),MainActivity2.class);
            intent.putExtra("layout","নীলফামারী");
            startActivity(intent);

        }
    }
}
