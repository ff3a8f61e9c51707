package com.ibm.siptools.editor.sections;

import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Shows only the mappings, conditions and patterns that belong to the selected siplet.
 */
public class SipletMappingFilter extends ViewerFilter 
{
	protected Siplet _siplet = null;
	
	
	public SipletMappingFilter()
	{
		_siplet = null;
		
	}// End of public SipletMappingFilter()
	
		
	public void setSiplet(Siplet siplet)
	{
		_siplet = siplet;
		
	}// End of public void setSiplet()	
	
	
	public Siplet getSiplet()
	{
		return _siplet;
		
	}// End of public Siplet getSiplet()
	
		
	/**
	 * Shows an element only when a siplet is selected and the element resolves to an equal siplet.
	 * Other element types, and patterns with no mapping, are hidden.
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element)
	{
		boolean retVal = false;
		
		// With no siplet selected, every element is filtered out.
		if(_siplet != null)
		{
			Siplet siplet = null;
			
			if(element instanceof SipletMapping)
			{				
				siplet = ((SipletMapping)element).getSiplet();				
			}
			else if(element instanceof Condition)
			{
				siplet = SipModelUtils.getSipletForCondition(((Condition)element));													
			}
			else if(element instanceof Pattern)
			{
				SipletMapping mapping = ((Pattern)element).getSipletMapping();
				
				if(mapping != null) 
				{
					siplet = mapping.getSiplet();
				}
			}
			
			// An element whose siplet cannot be found is hidden, never shown.
			if(siplet != null)
			{
				if(_siplet.equals(siplet))
				{
					retVal = true;				
				}
				
			}// End of if(siplet != null)	
			
		}// End of if(_siplet != null)
						
		return retVal;
			
	}// End of public boolean select( )
	
	
}// End of public class SipletMappingFilter extends ViewerFilter
