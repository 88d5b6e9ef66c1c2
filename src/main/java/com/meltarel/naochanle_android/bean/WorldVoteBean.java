/*
 * Models a vote page: a page title and a list of ListEntity votes, each holding its options as
 * OptionEntity items. All accessors pass fields through unchanged, so missing strings and lists
 * read as null and is_select reads as 0.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

public class WorldVoteBean {
    private String page_title;
    /**
     * Returned as stored, with no empty-list fallback; iterating getList() on a page without a
     * list throws NullPointerException.
     */
    private List<ListEntity> list;

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * ListEntity is a non-static inner class, so code that builds one directly needs an enclosing
     * WorldVoteBean, as in bean.new ListEntity(). The same holds for OptionEntity inside a
     * ListEntity.
     */
    public class ListEntity {
        /**
         * Vote totals are text; parse before doing arithmetic, and guard against null.
         */
        private String vote_nums;
        private String vote_id;
        private String title;
        /**
         * May be null when the source has no options; check before iterating.
         */
        private List<OptionEntity> option;

        public void setVote_nums(String vote_nums) {
            this.vote_nums = vote_nums;
        }

        public void setVote_id(String vote_id) {
            this.vote_id = vote_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOption(List<OptionEntity> option) {
            this.option = option;
        }

        public String getVote_nums() {
            return vote_nums;
        }

        public String getVote_id() {
            return vote_id;
        }

        public String getTitle() {
            return title;
        }

        public List<OptionEntity> getOption() {
            return option;
        }

        public class OptionEntity {
            /**
             * Int selection flag that reads 0 when absent.
             */
            private int is_select;
            private String option_id;
            private String title;
            /**
             * Per-option count kept as a string, like vote_nums.
             */
            private String nums;

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public void setOption_id(String option_id) {
                this.option_id = option_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setNums(String nums) {
                this.nums = nums;
            }

            public int getIs_select() {
                return is_select;
            }

            public String getOption_id() {
                return option_id;
            }

            public String getTitle() {
                return title;
            }

            public String getNums() {
                return nums;
            }
        }
    }
}
