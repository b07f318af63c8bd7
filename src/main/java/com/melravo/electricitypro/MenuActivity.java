/*
 * Runs after MenuActivity2's field initializers, so it replaces the titles and PDFs but keeps the
 * images.
 */
package com.melravo.electricitypro;

// Theory menu in English: the English PDFs in MenuActivity2's list

public class MenuActivity extends MenuActivity2 {
    {
        titulos = R.array.theory;
        pdfs = new String[]{"theory_electric_circuit.pdf", "capacitor_and_theory.pdf"};
    }
}
