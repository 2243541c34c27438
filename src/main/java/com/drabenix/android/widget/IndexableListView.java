/*
 * A ListView subclass that adds no behaviour of its own. Each of the three constructors passes its
 * arguments straight to the matching ListView constructor.
 */
package com.drabenix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list whose fast scroller jumps by the sections of its adapter, a SectionIndexer.
 */
public class IndexableListView extends ListView {

    public IndexableListView(Context context) {
        super(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
