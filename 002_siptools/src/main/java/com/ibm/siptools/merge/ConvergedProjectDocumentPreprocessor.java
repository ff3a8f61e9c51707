/*
 * Finds the children of the first web-app element that hold a comment whose text equals the
 * MERGE_COMMENT resource string, and queues them for removal. The scan runs in the constructor.
 * process() must be called afterwards to remove the queued nodes from the document element.
 */
package com.ibm.siptools.merge;

import com.ibm.siptools.plugin.ResourceHandler;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <b>
 *  ConvergedProjectDocumentPreprocessor removes from a converged project document
 * the web-app child elements that carry the merge comment.
 * </b>
 * 
 */
public class ConvergedProjectDocumentPreprocessor
{
	private Document doc;
	
	/**
	 * Nodes queued by the constructor or by addForRemoval, removed in insertion order by
	 * process().
	 */
	private ArrayList removalList = new ArrayList();
	
	/**
	 * The constructor.
	 */	
	public ConvergedProjectDocumentPreprocessor(Document doc)
	{
		this.doc = doc;
		removeComments(doc.getFirstChild() );		
	}
	
	private void removeComments(Node c)
	{
		
		// Only the first web-app element in document order is scanned, and only the direct child
		// nodes of each of its children are checked.
		NodeList list = doc.getElementsByTagName("web-app").item(0).getChildNodes();	
		Node node = null;
		for ( int i=0; i < list.getLength(); i++ )
		{
			NodeList childs = list.item(i).getChildNodes();
			for( int j =0; j < childs.getLength(); j++) {
				if(childs.item(j).getNodeType()==Node.COMMENT_NODE) {
					if(childs.item(j).getTextContent().equals(ResourceHandler.getString("MERGE_COMMENT"))) {
						// A child holding the comment twice is queued twice.
						addForRemoval(list.item(i));//add parent that contains a comment
					}
				}
			} 
		}
	}
	
	public void addForRemoval(Node k){
		removalList.add(k);
	}
	
	public void process(){
		for(Iterator itr = removalList.iterator(); itr.hasNext();){
			try{
				// A removal that raises a DOMException, for instance for a node that is not a
				// direct child of the document element, is printed and the loop goes on.
				doc.getDocumentElement().removeChild((Node)itr.next());
			}
			catch(DOMException ex){
				ex.printStackTrace();
			}
		}
	}	
	
	
}
