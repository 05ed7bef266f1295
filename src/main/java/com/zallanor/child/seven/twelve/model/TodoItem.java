/*
 * Plain holder for a to-do entry: a database key, an int identifier and the task text, each with a
 * getter and setter, all shown together by toString.
 */
package com.zallanor.child.seven.twelve.model;

public class TodoItem {

	private Long todoDatabaseUID;
	
	private int todoUID;
	
	private String todoTask;
	
	public TodoItem() {
	
	}
	
	public TodoItem(Long todoDatabaseUID, int todoUID, String todoTask) {
		super();
		this.todoDatabaseUID = todoDatabaseUID;
		this.todoUID = todoUID;
		this.todoTask = todoTask;
	}
	
	public Long getTodoDatabaseUID() {
		return todoDatabaseUID;
	}
	
	public void setTodoDatabaseUID(Long todoDatabaseUID) {
		this.todoDatabaseUID = todoDatabaseUID;
	}
	
	public int getTodoUID() {
		return todoUID;
	}
	
	public void setTodoUID(int todoUID) {
		this.todoUID = todoUID;
	}
	
	public String getTodoTask() {
		return todoTask;
	}
	
	public void setTodoTask(String todoTask) {
		this.todoTask = todoTask;
	}

	@Override
	public String toString() {
		return "TodoItem [todoDatabaseUID=" + todoDatabaseUID + ", todoUID=" + todoUID + ", todoTask=" + todoTask + "]";
	}
}
