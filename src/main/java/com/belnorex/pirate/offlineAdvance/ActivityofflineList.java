/*
 * Keeps the roster for an offline game: names live in the database table "player", mirrored in
 * itemListName for the RecyclerView and in a set that blocks repeats. Loading, adding and the
 * count label all update the shared player count in inits, which the Start button checks and
 * passes on as "member_p" to ActivityofflineConfig. The database is opened and closed around each
 * use rather than held open. Through InterfaceUpdateList the activity exposes update_list_player
 * for the count and refreshAdapter for a full reload from the database.
 */
package com.belnorex.pirate.offlineAdvance;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnorex.pirate.DB.DBManager;
import com.belnorex.pirate.MainActivity;
import com.belnorex.pirate.R;
import com.belnorex.pirate.RecyclerView.AdapterName;
import com.belnorex.pirate.RecyclerView.InterfaceUpdateList;
import com.belnorex.pirate.RecyclerView.ItemListName;
import com.belnorex.pirate.code.inits;
import com.belnorex.pirate.library.SSSP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ActivityofflineList extends AppCompatActivity implements InterfaceUpdateList {

    private View bt_add_player;

    private View bt_Start_player;


    private DBManager db;
    private AdapterName adapter;

    private List<ItemListName> itemListName = new ArrayList<>();
    private RecyclerView recyclerView;
    private Button name_game;
    private Button start_game_offline;
    private EditText et_input_player;
    private TextView tx_num_list;

    private String TAG = "ActivityofflineList_log";
    /**
     * Duplicate check for names added on this screen. recy() refills it with the names it loads
     * from the database.
     */
    private Set<String> uniquePlayerNames = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
        Initial and restore language based on data saved in SharedPreferences object
         */
        super.onCreate(savedInstanceState);
        MainActivity mainActivity = new MainActivity();
        String lang = SSSP.getInstance(this).getString("language", Locale.getDefault().getLanguage());
        mainActivity.setLocale(this,lang);
        setContentView(R.layout.activity_offline_list);

        db = new DBManager(this);
        et_input_player = findViewById(R.id.et_input_player);

        bt_add_player = findViewById(R.id.bt_add_player);
        bt_Start_player = findViewById(R.id.bt_start_player);

        recyclerView = findViewById(R.id.recyclerview_player);
        tx_num_list = findViewById(R.id.tx_num_list);

        // A failed load is logged and skipped so the screen still opens, possibly with an empty
        // list.
        try{
            recy();
        }catch (Exception e){
            e.printStackTrace();
        }
        db.open();
        // Runs after recy, so the count of rows whose status is "0" replaces the full-list size
        // recy stored in inits and is the number shown in the label.
        Cursor cursor = db.getSpecifiedRecords("player","status","0");
        int num_list = cursor.getCount();
        cursor.close();

        update_list_player(num_list);

        db.close();

        bt_add_player.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String name_player = et_input_player.getText().toString();

                // The duplicate test is an exact, case-sensitive string match on the text as
                // typed, so names that differ only in case or spacing are both accepted.
                if(name_player.equals("") || uniquePlayerNames.contains(name_player)) {
                    Toast.makeText(ActivityofflineList.this, R.string.not_allowed, Toast.LENGTH_SHORT).show();
                }
                else {
                    // New players start with status "0", the same value recy writes into rows that
                    // have no status.
                    itemListName.add(new ItemListName("", "0", name_player,"", ""));
                    uniquePlayerNames.add(name_player);
                    // A fresh adapter and layout manager are set on every add, so the list redraws
                    // from itemListName without relying on notify calls.
                    adapter = new AdapterName(ActivityofflineList.this, ActivityofflineList.this, itemListName, "player");
                    recyclerView.setAdapter(adapter);
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(ActivityofflineList.this, 1);
                    recyclerView.setLayoutManager(mLayoutManager);
                    // Here the shared count becomes the whole list size, not only the status "0"
                    // rows counted in onCreate.
                    inits.number_palyer_main = itemListName.size();
                    db.open();
                    db.addplayer(name_player);
                    db.close();
                    int sum = itemListName.size();
                    tx_num_list.setText("" + sum);

                    et_input_player.setText("");

                }

            }
        });
        bt_Start_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs four players, which also keeps the config screen's random nato bound at 2
                // or more.
                if (inits.number_palyer_main >= 4) {
                    Log.d(TAG, "number_palyer_main: " + inits.number_palyer_main);
                    Intent intentConfig = new Intent(ActivityofflineList.this, ActivityofflineConfig.class);
                    intentConfig.putExtra("member_p", inits.number_palyer_main);
                    startActivity(intentConfig);
                }
                else {
                    Toast.makeText(getBaseContext(), R.string.must3p, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void recy() {
        db.open();
        Log.d(TAG, "recy: ");
        // Both the list and the set are emptied first, so repeated reloads never double entries
        // and the duplicate check matches the database.
        itemListName.clear();
        uniquePlayerNames.clear();
        Cursor cursor = db.getAllRecords("player");

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i <cursor.getCount(); i++){

                String id = cursor.getString(cursor.getColumnIndex("id"));
                String status = cursor.getString(cursor.getColumnIndex("status"));
                String name = cursor.getString(cursor.getColumnIndex("name"));

                // Rows with a null or empty status are shown as "0" and written back as "0",
                // matched on the player's name.
                if (status == null || status.isEmpty()) {
                    status = "0";
                    db.open();
                    try {
                        db.UpdateItemUse("player",name,status);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    db.close();
                }

                itemListName.add(new ItemListName("", status, name, "", ""));
                uniquePlayerNames.add(name);
                cursor.moveToNext();

            }//end for

            // The count and a new adapter are set only when the table has rows; with an empty
            // table the old count and adapter are left in place.
            inits.number_palyer_main = itemListName.size();

            adapter = new AdapterName(ActivityofflineList.this, ActivityofflineList.this, itemListName, "player");
            recyclerView.setAdapter(adapter);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(ActivityofflineList.this, 1);
            recyclerView.setLayoutManager(mLayoutManager);

        }
        cursor.close();
        db.close();
    }

    public void refreshAdapter() {
        recy();
        // adapter is assigned only once rows have loaded or a name was added, so the try catches
        // the failure when neither has happened yet.
        try {
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void update_list_player(int sum) {
        // Sets both the label and the shared count that the Start check and
        // ActivityofflineConfig's plus button read.
        tx_num_list.setText("" + sum);
        inits.number_palyer_main = sum;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.menu_swich, menu);

        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        int id = item.getItemId();

        if (id == R.id.home_game) {

            // Clears the stored game model before going back to MainActivity.
            SSSP.getInstance(this).putString("model_game", "");
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;

        }
        return  super.onOptionsItemSelected(item);

    }
}
