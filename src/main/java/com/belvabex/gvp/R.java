package com.belvabex.gvp;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130968994;
        public static final int fastScrollHorizontalThumbDrawable = 2130968995;
        public static final int fastScrollHorizontalTrackDrawable = 2130968996;
        public static final int fastScrollVerticalThumbDrawable = 2130968997;
        public static final int fastScrollVerticalTrackDrawable = 2130968998;
        public static final int horizontal_spacing = 2130969078;
        public static final int layoutManager = 2130969156;
        public static final int num_columns = 2130969405;
        public static final int page_size = 2130969432;
        public static final int reverseLayout = 2130969497;
        public static final int scroll_bar_enable = 2130969517;
        public static final int spanCount = 2130969567;
        public static final int stackFromEnd = 2130969574;
        public static final int vertical_spacing = 2130969832;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165779;
        public static final int fastscroll_margin = 2131165780;
        public static final int fastscroll_minimum_range = 2131165781;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165805;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165806;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165807;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296994;
        public static final int rv_rvg_pager = 2131298036;

        private id() {
        }
    }

    public static final class layout {
        public static final int widget_recycler_view_pager = 2131493800;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] GridViewPager = {2130969078, 2130969405, 2130969432, 2130969517, 2130969832};
        public static final int GridViewPager_horizontal_spacing = 0;
        public static final int GridViewPager_num_columns = 1;
        public static final int GridViewPager_page_size = 2;
        public static final int GridViewPager_scroll_bar_enable = 3;
        public static final int GridViewPager_vertical_spacing = 4;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969156, 2130969497, 2130969567, 2130969574};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
