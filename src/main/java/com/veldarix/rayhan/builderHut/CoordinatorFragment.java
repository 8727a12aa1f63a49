/*
 * Renders ten drawable images in a two-column grid that scrolls down. onCreateView inflates the
 * view, fills the list via createItem, and passes it to a SimpleRecyclerAdapter, which loads each
 * image and opens it full size when tapped.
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

public class CoordinatorFragment extends Fragment {

    private ArrayList<VersionModel> versionModels;
    RecyclerView recyclerView;
    private SimpleRecyclerAdapter simpleRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.coordinator_layout, container, false);

        // Has to precede adapter creation: the adapter stores this list reference, and createItem
        // puts a new list in the field.
        createItem();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        simpleRecyclerAdapter = new SimpleRecyclerAdapter(getContext(),versionModels);
        // Span count 2, vertical, unreversed, so the ten items fill five rows in list order.
        GridLayoutManager glm = new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(simpleRecyclerAdapter);
        return rootView;
    }

    /**
     * Assigns a fresh list on every call, so the grid never shows repeated images after the view
     * is recreated.
     */
    private void createItem(){
        versionModels = new ArrayList<>();

        versionModels.add(new VersionModel(R.drawable.th21));
        versionModels.add(new VersionModel(R.drawable.th22));
        versionModels.add(new VersionModel(R.drawable.th23));
        versionModels.add(new VersionModel(R.drawable.th24));
        versionModels.add(new VersionModel(R.drawable.th25));
        versionModels.add(new VersionModel(R.drawable.th26));
        versionModels.add(new VersionModel(R.drawable.th27));
        versionModels.add(new VersionModel(R.drawable.th28));
        versionModels.add(new VersionModel(R.drawable.th29));
        versionModels.add(new VersionModel(R.drawable.th210));
    }

}
