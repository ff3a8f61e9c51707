package com.ibm.siptools.custom;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Labels of the mappings tree. A node shows its name, which TreeObject.toString returns: the
 * pattern root, And, Or, Not, or a condition such as 'method' equal INVITE.
 */
public class MappingsLabelProvider extends LabelProvider {
}
