package com.ibm.siptools.util;

import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;

/**
 * 
 * Factory for creating SWT widgets.
 */
public class NonFlatWidgetFactory
{
    /**
     * Default flags for composites.
     */
    protected static int DEFAULT_COMPOSITE_GRID_FLAG = GridData.FILL_BOTH;

    /**
     * Creates a Composite from the <code>parent</code>.
     * 
     * @param parent parent should not be <code>null</code>.
     * @param numColumns the number of columns in the grid.
     * @param horizontalSpan the number of column cells that the control will take up.
     * @param withMargins indicates if the <code>Composite</code> has margins.
     * @param border indicates if the <code>Composite</code> has border.
     * @return the <code>Composite</code> created.
     */
    public static Composite createComposite(Composite parent, int numColumns, int horizontalSpan, boolean withMargins,
                                            boolean border)
    {
        // DEFAULT_COMPOSITE_GRID_FLAG is read on each call, so changing this protected static
        // field affects every later composite built through this overload.
        return createComposite(parent, numColumns, horizontalSpan, withMargins, border, DEFAULT_COMPOSITE_GRID_FLAG);
    }

    /**
     * Creates a Composite from the <code>parent</code>.
     * 
     * @param parent parent should not be <code>null</code>.
     * @param numColumns the number of columns in the grid.
     * @param horizontalSpan the number of column cells that the control will take up.
     * @param withMargins indicates if the <code>Composite</code> has margins.
     * @param border indicates if the <code>Composite</code> has border.
     * @param gridStyle the <code>GridData</code> style of the <code>Compostie</code>.
     * @return the <code>Composite</code> created.
     */
    public static Composite createComposite(Composite parent, int numColumns, int horizontalSpan, boolean withMargins,
                                            boolean border, int gridStyle)
    {
        int style = border ? SWT.BORDER : SWT.NONE;
        Composite composite = new Composite(parent, style);
        GridLayout layout = new GridLayout();
        layout.numColumns = numColumns;
        // Columns are sized by their content, not forced to equal widths.
        layout.makeColumnsEqualWidth = false;
        // With no margins, a nested composite lines up with its parent's edges instead of being
        // inset.
        if (!withMargins)
        {
            layout.marginWidth = 0;
            layout.marginHeight = 0;
        }
        composite.setLayout(layout);
        // This GridData only takes effect when the parent uses a GridLayout. horizontalSpan should
        // not exceed the parent's column count.
        GridData data = new GridData(gridStyle);
        data.horizontalSpan = horizontalSpan;
        composite.setLayoutData(data);
        return composite;
    }

    /**
     * Creates a label from <code>parent</code>.
     * 
     * @param parent
     * @param text
     * @return Label
     */
    public static Label createLabel(Composite parent, String text)
    {
        // -1 means no layout data is set; see setGridStyle.
        return createLabel(parent, text, -1);
    }

    /**
     * Creates a label from <code>parent</code>.
     * 
     * @param parent
     * @param text
     * @param gridStyle
     * @return Label
     */
    public static Label createLabel(Composite parent, String text, int gridStyle)
    {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);
        setGridStyle(label, gridStyle);
        return label;
    }

    /**
     * Creates a text entry field from <code>parent</code>.
     * 
     * @param parent
     * @param multiLine
     * @return Text
     */
    public static Text createText(Composite parent, boolean multiLine)
    {
        // Both the single-line and multi-line variants always get SWT.BORDER.
        return createText(parent, multiLine ? SWT.MULTI | SWT.BORDER : SWT.SINGLE | SWT.BORDER);
    }

    /**
     * Creates a text entry field from <code>parent</code>.
     * 
     * @param parent
     * @param style
     * @return Text
     */
    public static Text createText(Composite parent, int style)
    {
        // Unlike the three-argument overload, this sets no layout data.
        return new Text(parent, style);
    }

    /**
     * Creates a text entry field from <code>parent</code>.
     * 
     * @param parent
     * @param multiLine
     * @param gridStyle
     * @return Text
     */
    public static Text createText(Composite parent, boolean multiLine, int gridStyle)
    {
        return createText(parent, multiLine ? SWT.MULTI | SWT.BORDER : SWT.SINGLE | SWT.BORDER, gridStyle);
    }

    /**
     * Creates a text entry field from <code>parent</code>.
     * 
     * @param parent
     * @param style
     * @param gridStyle
     * @return Text
     */
    public static Text createText(Composite parent, int style, int gridStyle)
    {
        Text text = new Text(parent, style);
        setGridStyle(text, gridStyle);
        return text;
    }

    /**
     * Creates a Tree from the specified <code>parent</code>
     * 
     * @param parent
     * @param style
     * @return Tree
     */
    public static Tree createTree(Composite parent, int style)
    {
        return new Tree(parent, style);
    }

    /**
     * Creates a simple push button
     * 
     * @param parent
     * @param text
     * @return Button
     */
    public static Button createPushButton(Composite parent, String text)
    {
        Button button = new Button(parent, SWT.PUSH);
        button.setText(text);
        return button;
    }

    /**
     * Creates a check button
     * 
     * @param parent
     * @param text
     * @return Button
     */
    public static Button createCheckButton(Composite parent, String text)
    {
        Button button = new Button(parent, SWT.CHECK);
        button.setText(text);
        return button;
    }

    /**
     * Creates a combo box
     * 
     * @param parent
     * @param readOnly
     * @return Combo
     */
    public static Combo createCombo(Composite parent, boolean readOnly)
    {
        // A null item array gives an empty combo.
        return createCombo(parent, readOnly, null);
    }

    /**
     * Creates a combo box
     * 
     * @param parent
     * @param readOnly
     * @param gridStyle
     * @return Combo
     */
    public static Combo createCombo(Composite parent, boolean readOnly, int gridStyle)
    {
        // A gridStyle of -1 leaves the combo's layout data unset.
        Combo combo = createCombo(parent, readOnly, null);
        setGridStyle(combo, gridStyle);
        return combo;

    }

    /**
     * Creates a new combo box with the specified items
     * 
     * @param parent
     * @param readOnly
     * @param items
     * @return Combo
     */
    public static Combo createCombo(Composite parent, boolean readOnly, String[] items)
    {
        // SWT.BORDER is added whether or not the combo is read-only.
        int style = readOnly ? SWT.READ_ONLY : SWT.NONE;
        style |= SWT.BORDER;
        Combo combo = new Combo(parent, style);
        if (items != null)
        {
            for (int i = 0; i < items.length; i++)
                combo.add(items[i]);
        }
        return combo;
    }

    /**
     * Creates a new combo box with the specified items
     * 
     * @param parent
     * @param readOnly
     * @param items
     * @param gridStyle
     * @return Combo
     */
    public static Combo createCombo(Composite parent, boolean readOnly, String[] items, int gridStyle)
    {

        Combo combo = createCombo(parent, readOnly, items);
        setGridStyle(combo, gridStyle);
        return combo;
    }

    /**
     * Creates a CheckboxTableViewer
     * 
     * @param parent
     * @return CheckBoxTableViewer
     */
    public static CheckboxTableViewer createCheckboxTableViewer(Composite parent)
    {
        // The viewer wraps this table, so the table must be created with checkboxes for
        // CheckboxTableViewer to show check states.
        Table table = createTable(parent, true);
        CheckboxTableViewer viewer = new CheckboxTableViewer(table);
        return viewer;

    }

    /**
     * Creates a table, optionally with checkboxes
     * 
     * @param parent
     * @param withCheckboxes
     */
    public static Table createTable(Composite parent, boolean withCheckboxes)
    {
        int style = withCheckboxes ? SWT.CHECK : SWT.NONE;
        style |= SWT.BORDER;
        Table table = new Table(parent, style);
        // A single column with weight 100 fills the full table width. Keep one addColumnData entry
        // for each column if more columns are added.
        new TableColumn(table, SWT.NONE);
        TableLayout layout = new TableLayout();
        layout.addColumnData(new ColumnWeightData(100));
        table.setLayout(layout);
        return table;
    }

    /**
     * Sets layout data.
     * 
     * @param control
     * @param gridStyle
     */
    protected static void setGridStyle(Control control, int gridStyle)
    {
        // -1 means leave the layout data unchanged. Any other value, including 0, replaces
        // existing layout data. A null control is ignored.
        if (gridStyle != -1)
        {
            if (control != null) control.setLayoutData(new GridData(gridStyle));
        }
    }
}
