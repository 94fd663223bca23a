// Stand-in for Pager2_ZoomOutSlideTransformer of the Pager2_Transformers library (com.codeboy),
// which only JitPack serves, no Maven registry. The app already holds the same zoom-out slide
// transformer, utils.ZoomOutPageTransformer, so this one hands every page to it.
package com.codeboy.pager2_transformers

import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.utils.ZoomOutPageTransformer

class Pager2_ZoomOutSlideTransformer : ViewPager2.PageTransformer by ZoomOutPageTransformer()
