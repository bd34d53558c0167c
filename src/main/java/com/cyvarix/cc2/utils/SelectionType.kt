package com.cyvarix.cc2.utils

// Defines which items list is selected:
// either the list of projects, or the list of contexts.
enum class SelectionType {

    /**
     * Adding a value breaks exhaustive when expressions over this type.
     */
    PROJECT, CONTEXT

}
