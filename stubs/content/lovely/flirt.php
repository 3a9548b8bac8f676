<?xml version="1.0" encoding="UTF-8"?>
<items>
  <item>
    <id>1</id>
    <title>&lt;b&gt;Sweet&lt;/b&gt; Smile</title>
    <description>Your smile is the reason my phone battery dies: I keep looking at your photo.</description>
    <link>http://content.example/lovely/flirt/1</link>
  </item>
  <item>
    <id>2</id>
    <title>&amp;lt;i&amp;gt;Coffee Date&amp;lt;/i&amp;gt;</title>
    <description>Are you made of coffee? Because you keep me up all night.</description>
    <link>http://content.example/lovely/flirt/2</link>
  </item>
  <item>
    <id>3</id>
    <title>Stars &amp;amp; You</title>
    <description>If I could rearrange the alphabet, I would put U and I together.</description>
    <link>http://content.example/lovely/flirt/3</link>
  </item>
</items>
