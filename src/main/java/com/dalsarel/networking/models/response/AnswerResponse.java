/*
 * One answer entry: its text, optional video details, the question it answers and the categories
 * it belongs to.
 */
package com.dalsarel.networking.models.response;

import java.util.List;

public class AnswerResponse {
    public int id;
    public String answerText;
    public String resource;
    public String videoType;
    public String videoTitle;
    public String videoLink;
    public String question;
    public List<QuestionResponse.QuestionCategories> categories;
}
