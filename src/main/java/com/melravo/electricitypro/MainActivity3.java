package com.melravo.electricitypro;

// Resistor colour code, Codigo de colores: a topic screen like MainActivity2

public class MainActivity3 extends MainActivity2 {
}
