/*
 * Shows the SIP deployment descriptor model as a tree in the outline view. Labels and children
 * come from three composed item provider factories: common J2EE, web application and SIP model.
 * The root object is wrapped so that it appears as the only top-level node. Tree selections are
 * passed on to outline listeners and then to the editor.
 */
package com.ibm.siptools.ast.sipdd.editor.pages;

import com.ibm.siptools.ast.sipdd.editor.SipEditor;
import com.ibm.siptools.sipmodel.provider.SipModelItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ItemProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jst.j2ee.common.internal.provider.CommonItemProviderAdapterFactory;
import org.eclipse.jst.j2ee.internal.web.providers.WebapplicationItemProviderAdapterFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class SipContentOutlinePage extends ContentOutlinePage {
	private SipEditor _editor = null;
	private Object _rootObject = null;

public SipContentOutlinePage(SipEditor editor, Object rootObject) {
	super();
	_editor = editor;
	_rootObject = rootObject;
}
/**
 * Providers are attached only once the tree viewer exists, and only then is the stored root shown.
 */
public void createControl(Composite parent) {
	super.createControl(parent);

	TreeViewer tree = getTreeViewer();
	if (tree != null) {
		ComposedAdapterFactory factory = new ComposedAdapterFactory(
				new AdapterFactory[] {
					new CommonItemProviderAdapterFactory(),
					new WebapplicationItemProviderAdapterFactory(),
					new SipModelItemProviderAdapterFactory()
					});
	  	AdapterFactoryContentProvider contentProvider = new AdapterFactoryContentProvider(factory);
	  	AdapterFactoryLabelProvider labelProvider = new AdapterFactoryLabelProvider(factory);
	  	tree.setContentProvider(contentProvider);
	  	tree.setLabelProvider(labelProvider);
	  	setInput(_rootObject);				
	}
}
/**
 * Nothing happens before createControl has built the tree. The new input is not stored in
 * _rootObject, so a later createControl still shows the root given to the constructor. Wrapping
 * the input in a one-element ItemProvider shows the root itself, not just its children.
 */
public void setInput(Object newInput) {
	TreeViewer tree = getTreeViewer();
	if (tree != null) {
		List rootList = new ArrayList();
		rootList.add(newInput);
		ItemProvider rootItemProvider = new ItemProvider(rootList);
		tree.setInput(rootItemProvider);
	}	
}
/**
 * Listeners are notified first; the editor reveals the selection only when one was supplied.
 */
public void selectionChanged(SelectionChangedEvent event) {
	super.fireSelectionChanged(event.getSelection());
	if (_editor != null)
		_editor.selectReveal(event.getSelection());
}
}
