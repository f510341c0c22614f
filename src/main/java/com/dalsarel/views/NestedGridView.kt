/*
 * A grid view that, while expanded, measures to its full content height, so it can sit inside a
 * scrolling parent.
 */
package com.dalsarel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class NestedGridView : GridView {

    private var isExpanded = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        // The mask is the largest size a spec can hold, so AT_MOST with it imposes no real limit.
        if (isExpanded) {
            // Measure at full content height so every row is laid out
            val expandSpec = MeasureSpec.makeMeasureSpec(
                MEASURED_SIZE_MASK, MeasureSpec.AT_MOST
            )
            super.onMeasure(widthMeasureSpec, expandSpec)
            val params = layoutParams
            // Fixes the layout height to the measured content height.
            params.height = measuredHeight
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
