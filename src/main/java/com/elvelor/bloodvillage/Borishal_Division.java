/*
 * Shows the six districts of one division as a three-column grid and opens MainActivity2 for the
 * tapped district. createTable fills arrayList with one map per district, holding the district
 * name under "zela" and the launcher icon id as text under "icon". The inner adapter reads those
 * maps by position. Tapping a row's image passes its name to openActivityBasedOnTitle, which sends
 * that name as the "layout" extra. The hashMap field is scratch space reassigned by both
 * createTable and onBindViewHolder.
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

import com.elvelor.bloodvillage.databinding.FragmentBorishalDivisionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class Borishal_Division extends Fragment {
FragmentBorishalDivisionBinding binding;
  /**
   * Holds whichever map was last built or bound. It carries no lasting state between calls.
   */
  HashMap<String,String> hashMap;
  /**
   * Created with the fragment rather than with its view, so it survives view recreation. This is
   * why createTable clears it first.
   */
  ArrayList<HashMap<String,String>> arrayList =new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentBorishalDivisionBinding.inflate(inflater, container, false);

    // Removes views already in the container so they don't remain next to the new root.
    if (container != null) {
      container.removeAllViews();
    }
    createTable();
    MyAdapter myAdapter = new MyAdapter();
    binding.recyclerView.setAdapter(myAdapter);
    // With six districts and three columns, the grid lays out as two full rows.
    int numberOfColumns = 3;
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), numberOfColumns);
    binding.recyclerView.setLayoutManager(gridLayoutManager);
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    binding =null;

  }
    private void createTable() {
      // Clearing first keeps the list at six entries even when onCreateView runs again on the same
      // fragment instance.
      arrayList.clear();
      // Each entry needs a new map. Reusing one instance would make every row share the last
      // values written.
      hashMap = new HashMap<>();
      hashMap.put("zela", "বরিশাল");
      // The resource id is stored as its decimal string because the map holds only strings.
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);

      hashMap = new HashMap<>();
      hashMap.put("zela", "\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0");
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);

      hashMap = new HashMap<>();
      hashMap.put("zela", "ভোলা");
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);

      hashMap = new HashMap<>();
      hashMap.put("zela", "পিরোজপুর");
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);

      hashMap = new HashMap<>();
      hashMap.put("zela", "বরগুনা");
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);

      hashMap = new HashMap<>();
      hashMap.put("zela", "ঝালকাঠি");
      hashMap.put("icon", String.valueOf(R.mipmap.ic_launcher));
      arrayList.add(hashMap);
    }
  /**
   * Titles are checked in table order with contains, so the first district name found in the title
   * wins. A title matching none starts nothing. Each branch sends the matched name, not the whole
   * title, as the "layout" extra.
   */
  private void openActivityBasedOnTitle(String title) {
    if (title.contains("বরিশাল")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "বরিশাল");
      startActivity(intent);
    } else if (title.contains("\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0");
      startActivity(intent);
    } else if (title.contains("ভোলা")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "ভোলা");
      startActivity(intent);
    } else if (title.contains("পিরোজপুর")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "পিরোজপুর");
      startActivity(intent);
    } else if (title.contains("বরগুনা")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "বরগুনা");
      startActivity(intent);
    } else if (title.contains("ঝালকাঠি")) {
      Intent intent = new Intent(getContext(), MainActivity2.class);
      intent.putExtra("layout", "ঝালকাঠি");
      startActivity(intent);
    }
  }
  private class MyAdapter extends RecyclerView.Adapter<MyAdapter.myViewHolder> {

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = getLayoutInflater();
      View myView = layoutInflater.inflate(R.layout.item_layout, parent, false);
      return new myViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
      // Overwrites the shared hashMap field. The title is copied into a local first, so the click
      // lambda keeps this row's name even after later binds change the field.
      hashMap = arrayList.get(position);
      String title = hashMap.get("zela");
      holder.textView.setText(title);
      // Only the image gets a listener. No listener is set on btn_lay or the text in this class.
      holder.image_icon.setOnClickListener(v -> {
        // Open the district screen for the tapped item
        openActivityBasedOnTitle(title);
      });
    }

    @Override
    public int getItemCount() {
      // The row count follows arrayList, which holds six entries after createTable.
      return arrayList.size();
    }

    /**
     * Caches the row's views once per inflated item so binding doesn't repeat findViewById.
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
