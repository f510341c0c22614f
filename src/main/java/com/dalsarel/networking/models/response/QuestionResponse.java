package com.dalsarel.networking.models.response;

import java.util.List;

/**
 * FAQ questions for a device. Category ids over 100 are self-help actions.
 */
public class QuestionResponse {
    public List<QuestionContent> questions;

    public static class QuestionContent {
        public int id;
        public String title;
        public List<QuestionCategories> categories;
    }

    public static class QuestionCategories {
        public int id;
        public String name;
    }
}
