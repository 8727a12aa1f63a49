/*
 * Presents ten drawable images in a vertical two-column grid. onCreateView inflates the layout,
 * fills the list through createItem, then hands it to a SimpleRecyclerAdapter that renders each
 * image and launches a full-size view when one is tapped.
 */
package com.veldarix.rayhan.builderHut;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BuilderButLvl6Fragment extends Fragment {

    private ArrayList<VersionModel> versionModels;
    RecyclerView recyclerView;
    private SimpleRecyclerAdapter simpleRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.coordinator_layout, container, false);

        // Called before the adapter is made, since the adapter receives this very list and
        // createItem reassigns the field.
        createItem();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        simpleRecyclerAdapter = new SimpleRecyclerAdapter(getContext(),versionModels);
        // Two columns scrolling vertically, not reversed: five rows of two, in the order the items
        // were added.
        GridLayoutManager glm = new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(simpleRecyclerAdapter);
        return rootView;
    }

    /**
     * A new list each call, so repeated view creation never duplicates items; entry order sets
     * grid position.
     */
    private void createItem(){
        versionModels = new ArrayList<>();

        versionModels.add(new VersionModel(R.drawable.th61));
        versionModels.add(new VersionModel(R.drawable.th62));
        versionModels.add(new VersionModel(R.drawable.th63));
        versionModels.add(new VersionModel(R.drawable.th64));
        versionModels.add(new VersionModel(R.drawable.th65));
        versionModels.add(new VersionModel(R.drawable.th66));
        versionModels.add(new VersionModel(R.drawable.th67));
        versionModels.add(new VersionModel(R.drawable.th68));
        versionModels.add(new VersionModel(R.drawable.th69));
        versionModels.add(new VersionModel(R.drawable.th610));
    }

}
