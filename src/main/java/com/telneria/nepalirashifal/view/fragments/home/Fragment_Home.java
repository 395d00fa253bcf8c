/*
 * Shows the app's home screen: a three-column grid of twelve menu tiles under two date labels,
 * where a tap on a tile swaps in the matching feature screen. When the activity is ready, the date
 * texts are read from default shared preferences, the static menu list is rebuilt and handed to a
 * new grid adapter, and a touch listener is attached that turns single taps into a tile position.
 * That position picks the screen in callFragment, so the order of items in createList and the
 * order of cases in its switch must stay in step.
 */
package com.telneria.nepalirashifal.view.fragments.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telneria.nepalirashifal.R;
import com.telneria.nepalirashifal.radio.RadioPlayer;
import com.telneria.nepalirashifal.model.menu.Menu_Model;
import com.telneria.nepalirashifal.utils.ConnectonDetector;
import com.telneria.nepalirashifal.utils.GridSpacingItemDecorator;
import com.telneria.nepalirashifal.view.activities.MainActivity;
import com.telneria.nepalirashifal.view.fragments.FragmentGotraTharPrawar;
import com.telneria.nepalirashifal.view.fragments.FragmentMantraHaru;
import com.telneria.nepalirashifal.view.fragments.FragmentMuhuratTathaSaait;
import com.telneria.nepalirashifal.view.fragments.FragmentPanchang;
import com.telneria.nepalirashifal.view.fragments.FragmentRadio;
import com.telneria.nepalirashifal.view.fragments.FragmentRashifaladesh;
import com.telneria.nepalirashifal.view.fragments.FragmentSapanakoArtha;
import com.telneria.nepalirashifal.view.fragments.FragmentVideos;
import com.telneria.nepalirashifal.view.fragments.grahadasha_saantibidhi.FragmentGradashaSantibidhe;
import com.telneria.nepalirashifal.view.fragments.telneria.FragmentTelneriaTips;
import com.telneria.nepalirashifal.view.fragments.nirnaya.FragmentAashauchNirnaya;
import com.telneria.nepalirashifal.view.fragments.rashifal.FragmentRashifal;
import com.telneria.nepalirashifal.widget.HomePageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Home extends Fragment
{
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    TextView nepDate,engDate;
    boolean  setData;
    ConnectonDetector connectonDetector;
    boolean setScreenOn;
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    String urll;
    /**
     * Static, so one list is shared by every instance; createList clears and refills it, and its
     * index order is the tile position used for navigation.
     */
    public static List<Menu_Model> menuItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        return view;
    }

    /**
     * Runs each time the fragment's view is created, including when it comes back from the back
     * stack, so setup here must be safe to repeat.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        connectonDetector = new ConnectonDetector(getActivity());
        connectonDetector.isConnectedToInternet();
        // These lookups search the activity's whole view hierarchy, not only the view inflated in
        // onCreateView, so the ids must be unique in the activity.
        nepDate=(TextView) getActivity().findViewById(R.id.textViewAajaDAte);
        engDate = (TextView) getActivity().findViewById(R.id.textViewAajaEngDate);
        mRecyclerView = (RecyclerView) getActivity().findViewById(R.id.NewsList);
        mRecyclerView.setHasFixedSize(true);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Falls back to "NO DATA" for either label when that key has never been stored.
        String engDate_str = settings.getString("DATE_AD", "NO DATA");
        String npDate_str = settings.getString("DATE_BS", "NO DATA");
        engDate.setText(engDate_str);
        nepDate.setText(npDate_str);
        // Three columns, so the twelve tiles fill four rows.
        mLayoutManager = new GridLayoutManager(getActivity(),3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecorator(3, 3, true));
        // Fills the adapter before the touch listener exists, so no tap can reach callFragment
        // while the list is empty.
        createList();
        // Only single taps on a grid cell open the matching screen
        final GestureDetector mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes the detector's onTouchEvent report true only when a single
            // tap lifts; down, move and scroll events stay false, so scrolling the grid is not
            // intercepted.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        // Every touch passes through the gesture detector first, and only a finished tap on a tile
        // is intercepted and turned into navigation.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());
                // child is null when the touch lands in the spacing between tiles, and the null
                // check comes first, so such a touch is not passed to the detector.
                if(child!=null && mGestureDetector.onTouchEvent(motionEvent)){
                    // This is the adapter position, for example 1 for the second tile, not the
                    // tile's menuId.
                    int position = recyclerView.getChildPosition(child);
                    callFragment(position);
                    // Returning true claims the gesture, so later events of it go to the empty
                    // onTouchEvent below instead of the tiles.
                    return true;
                }
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

            }
        });
    }

    /**
     * Maps a tile position to a new screen, replaces the home content with it, and sets the action
     * bar title to the same string resource the tile shows.
     */
    private void callFragment(final int position) {
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        connectonDetector = new ConnectonDetector(getActivity());
        connectonDetector.isConnectedToInternet();
        Fragment mFragment = null;
        Bundle bundle = new Bundle();
        String data = null;
        // Case numbers follow the order in which createList adds items, so inserting or reordering
        // a tile needs the same change here.
        switch (position)
        {
            case 0:
            {
                mFragment = FragmentRashifal.createNewInstance();
                data = getString(R.string.rashilfal);

            }
            break;
            case 1:
            {
                mFragment = new FragmentPanchang();
                data = getString(R.string.panchang);

            }
            break;
            case 2	:
            {
                mFragment = FragmentRashifaladesh.createNewInstance();
                data = getString(R.string.rashi_faladesh);
            }
            break;
            case 3	:
            {
                mFragment = FragmentMuhuratTathaSaait.createNewInstance();
                data = getString(R.string.muhurat_sait);
            }
            break;
            case 4:
            {
                mFragment = FragmentGotraTharPrawar.createNewInstance();
                data = getString(R.string.gotra_thar_prawar);
            }
            break;
            case 5:
            {
                mFragment = FragmentAashauchNirnaya.createNewInstance();
                data = getString(R.string.aashauch_nirnaya);
            }
            break;
            case 6	:
            {
                mFragment = FragmentGradashaSantibidhe.createNewInstance();
                data = getString(R.string.grahadashaa_shantibidhi);

            }
            break;
            case 7:
            {
                mFragment = FragmentMantraHaru.createNewInstance();
                data = getString(R.string.mantraharu);

            }
            break;
            case 8:
            {
                mFragment = FragmentSapanakoArtha.createNewInstance();
                data = getString(R.string.sapanako_arth);

            }
            break;
            case 9:
            {
                mFragment = FragmentTelneriaTips.createNewInstance();
                data = getString(R.string.telneria_tips);

            }
            break;
            case 10:
            {
                mFragment = FragmentVideos.createNewInstance();
                data = getString(R.string.video);

            }
            break;
            case 11:
            {
                mFragment = FragmentRadio.createNewInstance();
                data = getString(R.string.nepali_radio);
            }
            break;
        }
        // For a position outside 0 to 11 no case matches, mFragment stays null and no transaction
        // runs.
        if(mFragment!=null)
        {
            // The bundle is always empty, so each screen is given an empty arguments bundle.
            mFragment.setArguments(bundle);
            // Adding to the back stack lets Back return to this grid, which recreates its view and
            // calls onActivityCreated and onResume again.
            fm.beginTransaction().addToBackStack("home_rashi").replace(R.id.fragment_container_layout, mFragment).commit();
        }
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(data);
    }

    /**
     * Rebuilds the twelve tiles in display order and then binds them to the grid.
     */
    public void createList() {
        // Without this clear, each view recreation would append another twelve items to the shared
        // static list.
        menuItems.clear();
        Menu_Model dItem1 = new Menu_Model();
        // menuId is not read anywhere in this class; for example the second tile has id "2" yet
        // opens case 1, so navigation depends on list order only.
        dItem1.menuId = "0";
        dItem1.menuName = getString(R.string.rashilfal);
        dItem1.menuIcon = R.drawable.rashi_menu;
        menuItems.add(dItem1);

        Menu_Model dItem2 = new Menu_Model();
        dItem2.menuId = "2";
        dItem2.menuName = getString(R.string.panchang);
        dItem2.menuIcon = R.drawable.aajako_panchanga;
        menuItems.add(dItem2);

        Menu_Model dItem3 = new Menu_Model();
        dItem3.menuId = "1";
        dItem3.menuName = getString(R.string.rashi_faladesh);
        dItem3.menuIcon = R.drawable.rashi_phalaadesh;
        menuItems.add(dItem3);

        Menu_Model dItem6 = new Menu_Model();
        dItem6.menuId = "6";
        dItem6.menuName = getString(R.string.muhurat_sait);
        dItem6.menuIcon = R.drawable.muhurta;
        menuItems.add(dItem6);

        Menu_Model dItem7 = new Menu_Model();
        dItem7.menuId = "4";
        dItem7.menuName = getString(R.string.gotra_thar_prawar);
        dItem7.menuIcon = R.drawable.gotra_menu;
        menuItems.add(dItem7);

        Menu_Model dItem9 = new Menu_Model();
        dItem9.menuId = "7";
        dItem9.menuName = getString(R.string.aashauch_nirnaya);
        dItem9.menuIcon = R.drawable.nirnaya_menu;
        menuItems.add(dItem9);

        Menu_Model dItem10 = new Menu_Model();
        dItem10.menuId = "13";
        dItem10.menuName = getString(R.string.grahadashaa_shantibidhi);
        dItem10.menuIcon = R.drawable.graha_menu;
        menuItems.add(dItem10);

        Menu_Model dItem13 = new Menu_Model();
        dItem13.menuId = "8";
        dItem13.menuName = getString(R.string.mantraharu);
        dItem13.menuIcon = R.drawable.mantra_menu;
        menuItems.add(dItem13);

        Menu_Model dItem14 = new Menu_Model();
        dItem14.menuId = "10";
        dItem14.menuName = getString(R.string.sapanako_arth);
        dItem14.menuIcon = R.drawable.sapanako_arthe_menu;
        menuItems.add(dItem14);

        Menu_Model dItem15 = new Menu_Model();
        dItem15.menuId = "14";
        dItem15.menuName = getString(R.string.telneria_tips);
        dItem15.menuIcon = R.drawable.tips_menu;
        menuItems.add(dItem15);

        Menu_Model dItem16 = new Menu_Model();
        dItem16.menuId = "17";
        dItem16.menuName = getString(R.string.video);
        dItem16.menuIcon = R.drawable.video_menu;
        menuItems.add(dItem16);

        Menu_Model dItem17 = new Menu_Model();
        dItem17.menuId = "18";
        dItem17.menuName = getString(R.string.nepali_radio);
        dItem17.menuIcon = R.drawable.radio;
        menuItems.add(dItem17);

        // Rebinding here means the grid always shows the freshly rebuilt list.
        fillTable();
    }

    public void fillTable()
    {
        // A new adapter is made on each call, and it is given the shared static list.
        mAdapter = new HomePageGridAdapter(getActivity(),menuItems);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Shows one of two variants of the no-internet dialog through RadioPlayer's helper, chosen by
     * setData.
     */
    public void showNoInternetDialog()
    {
        // setData starts false and is never set in this class, so the longer variant with an extra
        // sentence is the one shown unless other code sets it.
        if(setData == true)
        {
            RadioPlayer.showDefaultDialog(getActivity(), R.string.app_name, "\n" +
                    "तपाईले मोबाईलमा ईन्टरनेट सेवा उपलब्ध छैन । कृपया ईन्टरनेट सुचारु गर्नुहोला !");
        }
        else
        {
            RadioPlayer.showDefaultDialog(getActivity(), R.string.app_name, "तपाईले मोबाईलमा ईन्टरनेट सेवा उपलब्ध छैन । कृपया ईन्टरनेट सुचारु गर्नुहोला !" +
                    "अथवा तपाईंको मोबाईलको डाटा अन गरेरपनी यो एप  चलाउन सक्नुहुन्छ। एसकालागी एपको सेटिङमा गएर हेर्नुहोला। ");
        }
    }

    @Override
    public void onResume()
    {
        // Restores the app's own title after returning from a screen that callFragment titled,
        // since that title would otherwise remain on the action bar.
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name_nepali);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
