package com.fenrelor.j.tutorial.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

/**
 * Adapts the data for the pager control for the tutorial.
 */
public class TutorialPagerAdapter extends PagerAdapter {

    /**
     * The texts to be displayed.
     */
    private String[] texts;

    /**
     * The titles to be displayed.
     */
    private String[] titles;

    /**
     * The slide images to be displayed.
     */
    private TypedArray slides;

    /**
     * Initializes a new instance of the TutorialPagerAdapter class.
     *
     * @param titles The titles to be displayed.
     * @param texts The texts to be displayed.
     * @param slides The slide images to be displayed.
     */
    public TutorialPagerAdapter(final String[] titles, final String[] texts, TypedArray slides) {
        this.titles = titles;
        this.texts = texts;
        this.slides = slides;
    }

    /**
     * All three arrays are indexed by position. Titles set the count, so shorter texts or slides
     * throw on later pages. The first slide uses white text and every other slide uses #282828.
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_item, container, false);
        ((ImageView) view.findViewById(R.id.imgSlide)).setImageDrawable(slides.getDrawable(position));
        ((TextView) view.findViewById(R.id.txtTitle)).setText(titles[position]);
        ((TextView) view.findViewById(R.id.txtText)).setText(texts[position]);
        if (position==0){
            ((TextView) view.findViewById(R.id.txtTitle)).setTextColor(Color.parseColor("#ffffff"));
            ((TextView) view.findViewById(R.id.txtText)).setTextColor(Color.parseColor("#ffffff"));
        } else{
            ((TextView) view.findViewById(R.id.txtTitle)).setTextColor(Color.parseColor("#282828"));
            ((TextView) view.findViewById(R.id.txtText)).setTextColor(Color.parseColor("#282828"));
        }
        // The same view is added to the container and returned as the page key. isViewFromObject
        // depends on this, because it compares by identity.
        container.addView(view);

        return view;
    }

    /**
     * Removes the page view. The object is the view returned by instantiateItem.
     */
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    /**
     * The page count comes from the titles alone.
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
