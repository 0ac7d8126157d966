package com.brameza.yylm.widget.tag;

/**
 * Implemented by a FlowTagLayout adapter whose tags start checked: a position for which
 * isCheckable returns true is checked when the tags are built.
 */
public interface TagCheckable {
    boolean isCheckable(int position);
}
