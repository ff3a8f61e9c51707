/*
 * Outline view for the SIP editor that shows the descriptor model as a tree. createControl gives
 * the tree viewer providers from a composed adapter factory and loads the root object given at
 * construction. setInput can later swap the root in, but only once the viewer exists. Selection
 * changes are passed both to the outline's own listeners and to the owning editor.
 */
package com.ibm.siptools.v10.sipdd.editor.pages;

import com.ibm.siptools.sipmodel.v10.provider.SipModelItemProviderAdapterFactory;
import com.ibm.siptools.v10.sipdd.editor.SipEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ItemProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jst.j2ee.common.internal.provider.CommonItemProviderAdapterFactory;
import org.eclipse.jst.j2ee.internal.web.providers.WebapplicationItemProviderAdapterFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class SipContentOutlinePage extends ContentOutlinePage 
{

	private SipEditor _editor = null;
	// the root model object
	private Object _rootObject = null;
	
	public SipContentOutlinePage(SipEditor editor, Object rootObject)
	{
		super();
		_editor = editor;
		_rootObject = rootObject;
	}
	
	public void createControl(Composite parent) {
	    super.createControl(parent);
	    
	    if (getTreeViewer() != null)
	    {
	    	// Combining the common J2EE, web application and SIP model item providers lets the
	    	// tree label and expand elements from all three models in one descriptor.
	    	ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] {   	
	    			new CommonItemProviderAdapterFactory(), 
	    			new WebapplicationItemProviderAdapterFactory(),
	    			new SipModelItemProviderAdapterFactory()
	    			});
	    	AdapterFactoryContentProvider contentProvider = new AdapterFactoryContentProvider(adapterFactory);
	    	AdapterFactoryLabelProvider labelProvider = new AdapterFactoryLabelProvider(adapterFactory);
	    	
	    	getTreeViewer().setContentProvider(contentProvider);
	    	getTreeViewer().setLabelProvider(labelProvider);
	    	
	    	// Loaded only after both providers are set, since the viewer needs them to render the
	    	// input.
	    	setInput(_rootObject);
	    }
	}
	
	/**
	 * Wrapping the root in a one-element ItemProvider makes the root itself the single top tree
	 * node, rather than showing only its children. Before createControl there is no viewer, so the
	 * call does nothing and _rootObject is not updated.
	 */
	public void setInput(Object newRootObject)
	{
		if (getTreeViewer() != null)
		{
			List list = new ArrayList();
			list.add(newRootObject);
			getTreeViewer().setInput(new ItemProvider(list));
		}
	}

	// forwards the outline selection to the editor
	public void selectionChanged(SelectionChangedEvent event) 
	{
        // Listeners of this outline are notified first, and only then does the editor reveal the
        // same selection; a null editor skips the reveal.
        super.fireSelectionChanged(event.getSelection());
        if (_editor != null)
        	_editor.selectReveal(event.getSelection());
	}
}
