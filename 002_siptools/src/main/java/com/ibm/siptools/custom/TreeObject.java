/*
 * A node in the mapping condition tree. It holds a display name, a parent link and condition
 * fields, which default to an empty variable, type and value and to case sensitivity on. A name
 * that starts with a single quote is split on spaces and checked in the constructor.
 */
package com.ibm.siptools.custom;

public class TreeObject {
	private String name;
	private boolean isCondition = false;
	private String[] conditionParms = null;
	private TreeParent parent = null;
	private String conditionVariable = "";
	private String conditionType = "";
	private String conditionValue = "";
	private boolean isCaseSensitive = true;
	 
	public TreeObject(){
		
	}
	
	/**
	 * For example, "'a b" splits into "'a" and "b"; the first token lacks a closing quote, so it
	 * throws. "'a' b" and the single token "'abc" are accepted.
	 */
	public TreeObject(String name) throws IllegalArgumentException {
		this.name = name;
		if (name!=null && name.startsWith("'")) {
			conditionParms = name.split(" ");
			if (conditionParms.length >= 2 && !conditionParms[0].endsWith("'")) {
				throw new IllegalArgumentException();
			}
		}
	}
	
	public String getName() {
		return name;
	}
	
	public void setParent(TreeParent parent) {
		this.parent = parent;
	}
	
	public TreeParent getParent() {
		return parent;
	}
	
	/**
	 * Root nodes have a null parent; the mappings panel uses this to choose between unlinking a
	 * node and clearing the tree.
	 */
	public boolean hasParent() {
		if (parent != null)
			return true;
		return false;
	}
	
	/**
	 * Returns null when the no-argument constructor was used and no name has been set.
	 */
	public String toString() {
		return getName();
	}
	
	public void setName(String newName){
		this.name = newName;
	}
	
	public boolean isCondition(){
		return this.isCondition;
	}
	
	public String getConditionVariable(){
		return this.conditionVariable;
	}
	
	public String getConditionType(){
		return this.conditionType;
	}
	
	public String getConditionValue(){
		return this.conditionValue;
	}
	
	public boolean isConditionCaseSensitive(){
		if(this.isCaseSensitive){
			return true;
		}
		return false;
	}
	
	public void setConditionType(String type){
		this.conditionType = type;
	}
	
	public void setConditionValue(String value){
		this.conditionValue = value;
	}
	
	public void setConditionVariable(String var){
		this.conditionVariable = var;
	}
	
	public void setCondition(boolean bCondition){
		this.isCondition = bCondition;
	}
	
	public void setCaseSensitive(boolean bCaseSensitive){
		this.isCaseSensitive = bCaseSensitive;
	}
	
}
