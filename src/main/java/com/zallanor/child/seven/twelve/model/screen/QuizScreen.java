/*
 * A Screen that carries one QuizTask, set and read back unchanged. It stays null until setQuiz
 * runs.
 */
package com.zallanor.child.seven.twelve.model.screen;

import com.zallanor.child.seven.twelve.model.QuizTask;

/**
 * Screen subclass dealing with quiz questions
 * 
 *
 */
public class QuizScreen extends Screen {

	private QuizTask mQuiz;

	public void setQuiz(QuizTask quiz) {
		mQuiz = quiz;
	}

	public QuizTask getQuiz() {
		return mQuiz;
	}

}
