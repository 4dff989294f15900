package binaryclass;

import constants.ClassLiteral;

import names.ClassIdentifier;
import names.SimpleName;

/**
 * Visits the items of an array argument, then flushes what it gathered.
 */
public interface ArrayArgumentVisitor {
    void addItem(Object obj);

    void onStart(ClassIdentifier classId, SimpleName name);

    void onEvent(ClassLiteral literal);

    ArgumentVisitor getBinding(ClassIdentifier classId);

    void flushItems();
}
